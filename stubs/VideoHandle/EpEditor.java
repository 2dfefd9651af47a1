// Stand-in for the video editing library's editor: each job runs ffmpeg on a background thread.
package VideoHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
        StringBuilder graph = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw d = video.draws.get(i);
            args.add("-i");
            args.add(d.picPath);
            graph.append(i == 0 ? "[" : ";[").append(i + 1).append(":v]scale=").append((int) d.width).append(":").append((int) d.height)
                .append(",rotate=").append(d.rotate).append("*PI/180:c=none[d").append(i).append("];[").append(last)
                .append("][d").append(i).append("]overlay=").append(d.x).append(":").append(d.y).append("[v").append(i).append("]");
            last = "v" + i;
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[" + last + "]", "-map", "0:a?"));
        start(video.path, option.outPath, args, listener);
    }

    public static void insertBgColor(String in, int width, int height, String rgba, String out, OnEditorListener listener) {
        String pad = "pad=" + (width & ~1) + ":" + (height & ~1) + ":(ow-iw)/2:(oh-ih)/2:color=0x" + rgba;
        start(in, out, Arrays.asList("-i", in, "-vf", pad), listener);
    }

    public static void reverse(String in, String out, boolean video, boolean audio, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in));
        if (video) args.addAll(Arrays.asList("-vf", "reverse"));
        if (audio) args.addAll(Arrays.asList("-af", "areverse"));
        start(in, out, args, listener);
    }

    private static void start(String in, String out, List<String> args, OnEditorListener listener) {
        new Thread(() -> {
            if (Ffmpeg.run(MediaUtil.getDuration(in), listener, out, args) == null) listener.onSuccess();
            else listener.onFailure();
        }).start();
    }
}

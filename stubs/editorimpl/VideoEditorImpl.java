// Stand-in for the video editor library's editor: each edit runs ffmpeg on a background thread into a new work file.
package editorimpl;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.Ffmpeg;

import java.util.Arrays;

import editor.EditorListener;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoEditorImpl {

    void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void run(long totalMs, String nameHint, EditorListener listener, String... args) {
        String out = WorkPathUtil.generateVideoFilePath(nameHint);
        ReverseEditorCallback callback = new ReverseEditorCallback(this, listener, out, null);
        new Thread(() -> {
            callback.errorMsg = Ffmpeg.run(totalMs, callback, out, Arrays.asList(args));
            if (callback.errorMsg == null) callback.onSuccess();
            else callback.onFailure();
        }).start();
    }

    public void compress(String path, int width, int height, int bitrate, EditorListener listener) {
        run(MediaUtil.getDuration(path), "", listener, "-i", path, "-vf",
            "scale=" + (width + 1) / 2 * 2 + ":" + (height + 1) / 2 * 2, "-b:v", String.valueOf(Math.max(bitrate, 0)));
    }

    public void cropVideo(String path, int width, int height, int x, int y, EditorListener listener) {
        run(MediaUtil.getDuration(path), "", listener, "-i", path, "-vf",
            "crop=" + (width & ~1) + ":" + (height & ~1) + ":" + x + ":" + y);
    }

    public void cutVideo(String path, long startMs, long endMs, EditorListener listener) {
        run(endMs - startMs, "", listener, "-ss", startMs / 1000.0 + "", "-i", path, "-t", (endMs - startMs) / 1000.0 + "");
    }

    public void applyFilter(String path, Object filter, EditorListener listener) {
        run(MediaUtil.getDuration(path), "", listener, "-i", path, "-vf", String.valueOf(filter));
    }

    /** 90 turns left (counter-clockwise), 270 right; isFlip with 180 flips vertically, with 0 horizontally. */
    public void rotateVideo(String path, int angle, boolean isFlip, EditorListener listener) {
        String vf = isFlip ? (angle == 180 ? "vflip" : "hflip") : (angle == 90 ? "transpose=2" : "transpose=1");
        run(MediaUtil.getDuration(path), "", listener, "-i", path, "-vf", vf);
    }

    /** type is not used. */
    public void changeSpeed(String path, float speed, int type, EditorListener listener) {
        StringBuilder atempo = new StringBuilder();
        float s = speed;
        for (; s > 2; s /= 2) atempo.append("atempo=2,");
        for (; s < 0.5f && s > 0; s *= 2) atempo.append("atempo=0.5,");
        atempo.append("atempo=").append(s);
        run((long) (MediaUtil.getDuration(path) / speed), "", listener, "-i", path, "-vf", "setpts=PTS/" + speed,
            "-af", atempo.toString(), "-fps_mode", "vfr", "-enc_time_base:v", "1:1000");
    }

    public void convertFormat(String path, VideoFormat format, EditorListener listener) {
        run(MediaUtil.getDuration(path), format.getSuffix(), listener, "-i", path);
    }
}

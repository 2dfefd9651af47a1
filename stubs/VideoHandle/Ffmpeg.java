// Stand-in helper for the video editing library: runs Debian's ffmpeg/ffprobe, shared by the editing stand-ins.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Ffmpeg {
    private static final Pattern KV = Pattern.compile("(\\w+)=\"?(.*?)\"?");

    /** Runs ffmpeg on args into out (H.264/AAC); returns null on success, else the last error line. */
    public static String run(long totalMs, OnEditorListener progress, String out, List<String> args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner", "-loglevel", "error",
            "-nostdin", "-progress", "pipe:1"));
        cmd.addAll(args);
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", out));
        Map<String, String> kv = new HashMap<>();
        return exec(cmd, kv, progress, totalMs) == 0 ? null : kv.get("error");
    }

    /** ffprobe's flat output (keys like format_duration, streams_stream_0_width), or null when it fails. */
    public static Map<String, String> probe(String path, String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.addAll(Arrays.asList("-of", "flat=s=_", path));
        Map<String, String> kv = new HashMap<>();
        return exec(cmd, kv, null, 0) == 0 ? kv : null;
    }

    private static int exec(List<String> cmd, Map<String, String> kv, OnEditorListener progress, long totalMs) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher m = KV.matcher(line);
                if (!m.matches()) {
                    kv.put("error", line);
                    continue;
                }
                kv.put(m.group(1), m.group(2));
                if (progress != null && totalMs > 0 && m.group(1).equals("out_time_us") && !m.group(2).equals("N/A")) {
                    progress.onProgress(Math.max(0f, Math.min(1f, Long.parseLong(m.group(2)) / 1000f / totalMs)));
                }
            }
            return p.waitFor();
        } catch (Exception e) {
            kv.put("error", e.toString());
            return -1;
        }
    }
}

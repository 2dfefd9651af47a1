package flc.ast;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;
import flc.ast.fragment.videoEdit.VideoViewModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers: real videos made by ffmpeg, the editor opened as the tool list opens it, the
 * device's player reporting the frame size, waiting for background work, and reading toasts.
 */
public final class Videos {

    /** A 320x240 clip of the given seconds with a 440 Hz tone, in the given folder. */
    public static String make(File dir, String name, int seconds) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest", out.getPath());
        return out.getPath();
    }

    /** ffprobe's value of one entry, e.g. probe(path, "format=duration") or probe(path, "stream=width"). */
    public static String probe(String path, String entry) throws Exception {
        String select = entry.startsWith("stream=") ? "v:0" : "";
        return select.isEmpty()
                ? run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", path)
                : run("ffprobe", "-v", "error", "-select_streams", select, "-show_entries", entry, "-of", "default=nw=1:nk=1", path);
    }

    /** The frame shown at the given second as 0xRRGGBB pixels, row by row (ffmpeg writes it as a PPM). */
    public static int[] frame(String path, double second) throws Exception {
        File ppm = File.createTempFile("frame", ".ppm");
        run("ffmpeg", "-y", "-loglevel", "error", "-ss", String.valueOf(second), "-i", path, "-frames:v", "1", "-c:v", "ppm", ppm.getPath());
        byte[] b = java.nio.file.Files.readAllBytes(ppm.toPath());
        ppm.delete();
        String[] head = new String(b, 0, 16, "ISO-8859-1").split("\\s+");
        int[] px = new int[Integer.parseInt(head[1]) * Integer.parseInt(head[2])];
        for (int i = 0, o = b.length - 3 * px.length; i < px.length; i++, o += 3) {
            px[i] = (b[o] & 0xff) << 16 | (b[o + 1] & 0xff) << 8 | b[o + 2] & 0xff;
        }
        return px;
    }

    /** The largest difference of one colour channel between two 0xRRGGBB colours. */
    public static int distance(int a, int b) {
        int d = 0;
        for (int s = 0; s < 24; s += 8) {
            d = Math.max(d, Math.abs((a >> s & 0xff) - (b >> s & 0xff)));
        }
        return d;
    }

    /** A finger pressed on the view at (x0, y0), moved to (x1, y1) and lifted there (view coordinates). */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Waits until the editor starts the next activity, checks that it is the save screen, returns the video it saves. */
    public static String saveScreen(VideoEditingActivity activity) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        org.junit.Assert.assertEquals(BaseVideoEditFragment.FragmentClasses.saveFragment, next.getSerializableExtra("content"));
        return next.getStringExtra("path");
    }

    /** Opens VideoEditingActivity on the video with the tool, as VideoEditingActivity.goTo does. */
    public static ActivityController<VideoEditingActivity> open(String path, Class<? extends Fragment> tool) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditingActivity.class)
                .putExtra("path", path).putExtra("content", tool);
        ActivityController<VideoEditingActivity> controller = Robolectric.buildActivity(VideoEditingActivity.class, intent).setup();
        VideoEditingActivity activity = controller.get();
        new ViewModelProvider(activity).get(VideoViewModel.class).playerLiveData.setValue(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Runs the main looper until the condition holds (background ffmpeg work posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The video the editor plays now: a tool's result plays as soon as it is made. */
    public static String playing(VideoEditingActivity activity) {
        return org.robolectric.Shadows.shadowOf(activity.mVideoView).getVideoPath();
    }

    /** The text of the toast shown last (the utility library's toasts carry their own view). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /** The text of the activity's text view with the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                out.append(line).append('\n');
            }
        }
        assertTrue(Arrays.toString(command) + "\n" + out, process.waitFor() == 0);
        return out.toString().trim();
    }

    private Videos() {
    }
}

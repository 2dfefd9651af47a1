// Stand-in for the binding adapters the generated bindings call: image/video-frame loading.
package adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageBindingAdapter {

    public static void applyValue(View view, int value) {
    }

    public static class ImageLoader {
        private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
        // Path last asked for per view, so a recycled view keeps only its newest image.
        private static final Map<ImageView, String> CURRENT = new WeakHashMap<>();

        public static void load(final ImageView view, final String path) {
            CURRENT.put(view, path);
            view.setImageDrawable(null);
            if (path == null || !new File(path).exists()) return;
            final File cacheDir = view.getContext().getCacheDir();
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(path, cacheDir);
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (path.equals(CURRENT.get(view))) view.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }

        public static void loadImage(ImageView view, Integer resId) {
            if (resId == null) view.setImageDrawable(null);
            else view.setImageResource(resId);
        }

        private static Bitmap decode(String path, File cacheDir) {
            File file = new File(path);
            if (file.getName().toLowerCase().matches(".*\\.(mp4|mov|avi|3gp|mkv|webm)$")) {
                File png = new File(cacheDir, "frame_" + Integer.toHexString((path + file.lastModified()).hashCode()) + ".png");
                if (!png.exists()) {
                    try {
                        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", path, "-frames:v", "1",
                                "-vf", "scale=320:-1", png.getAbsolutePath()).redirectErrorStream(true)
                                .redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
                        if (p.waitFor() != 0) png.delete();
                    } catch (Exception e) {
                        return null;
                    }
                }
                path = png.getAbsolutePath();
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > 512) opts.inSampleSize *= 2;
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, opts);
        }
    }
}

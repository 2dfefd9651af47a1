// Stand-in for the picker library's media loader: walks external storage for images and videos.
package j1;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import h1.MediaModes;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "mov", "avi", "3gp", "mkv", "webm");

    public static List<SelectMediaEntity> load(Context context, MediaModes.Mode mode) {
        File root = Environment.getExternalStorageDirectory();
        List<File> files = new ArrayList<>();
        walk(root, new File(root, "Android/data"), mode, files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File f : files) {
            String path = f.getAbsolutePath();
            if (IMAGES.contains(ext(f))) {
                list.add(new SelectMediaEntity(path, MediaType.Type.IMAGE, 0));
            } else {
                list.add(new SelectMediaEntity(path, MediaType.Type.VIDEO, MediaUtil.getDuration(path)));
            }
        }
        return list;
    }

    private static void walk(File dir, File skip, MediaModes.Mode mode, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || dir.equals(skip)) return;
        for (File f : children) {
            if (f.isDirectory()) {
                walk(f, skip, mode, out);
            } else if ((mode != MediaModes.Mode.VIDEO && IMAGES.contains(ext(f)))
                    || (mode != MediaModes.Mode.PHOTO && VIDEOS.contains(ext(f)))) {
                out.add(f);
            }
        }
    }

    private static String ext(File f) {
        String name = f.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }
}

// Stand-in for the maker's work path helper: new file paths in the app's files/work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {
    private static int sCount;

    public static String generateImgFilePath(String suffix) {
        return newPath(suffix);
    }

    public static String generateVideoFilePath(String nameHint) {
        String ext = FileUtils.getFileExtension(nameHint);
        return newPath(ext.isEmpty() ? ".mp4" : "." + ext);
    }

    private static synchronized String newPath(String suffix) {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (sCount++) + suffix).getAbsolutePath();
    }
}

package util;

import com.blankj.utilcode.util.Utils;

/**
 * The app's own folder, holding video_record and video_format. All three names give that folder.
 */
public class StoragePath {
    public static String getRootDir() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    public static String getRootPath() {
        return getRootDir();
    }

    public static String getAppPath() {
        return getRootDir();
    }
}

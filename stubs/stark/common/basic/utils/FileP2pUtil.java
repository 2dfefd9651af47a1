// Stand-in for the maker's private-to-public file helper: copies a video into the public Movies folder.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File out = new File(dir, new File(path).getName());
        return FileUtils.copy(path, out.getAbsolutePath()) ? Uri.fromFile(out) : null;
    }
}

/*
 * Saves converted videos into a "/video_format" folder and names the file from the "title"
 * argument that FormatFragment passes, keeping the source file's extension.
 */
package flc.ast.fragment.videoEdit;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

/**
 * 保存视频转换格式
 */
public class SaveFormatFragment extends SaveFragment {
    public SaveFormatFragment() {
    }

    @NonNull
    @Override
    public String getSaveRelativePath() {
        return "/video_format";
    }

    @NonNull
    @Override
    public String getFileName(String filePath) {
        Bundle args = getArguments();
        if (args == null) {
            return super.getFileName(filePath);
        }
        String title = args.getString("title");
        if (TextUtils.isEmpty(title)) {
            return super.getFileName(filePath);
        }
        // Example: title "clip" with a path ending in "a.mkv" gives "clip.mkv"; a missing or empty
        // title falls back to the parent's name.
        return title + "." + FileUtils.getFileExtension(filePath);
    }
}

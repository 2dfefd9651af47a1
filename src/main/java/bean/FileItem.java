package bean;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;

/**
 * A row of a file list: the name, the date and the size, with the file's own thumbnail.
 */
public class FileItem {
    public String filePath;
    public String imagePath;
    public String firstText;
    public String secondText;
    public String thirdText;

    public FileItem(File file) {
        filePath = file.getAbsolutePath();
        imagePath = filePath;
        firstText = file.getName();
        secondText = TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm");
        thirdText = ConvertUtils.byte2FitMemorySize(file.length(), 2);
    }
}

package util;

import java.io.File;

/**
 * Lets the file lists show files and leave folders out.
 */
public class FileFilter implements java.io.FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}

/*
 * Lists the files of the directory returned by getPath() and keeps the disk and the list in step
 * on rename and delete. getData filters the directory with FileFilter, orders the files with
 * FileComparator and wraps each in a FileItem, returning the whole list whatever page is asked
 * for. rename, delAll and delFile change the files on disk first and then the adapter, so the list
 * shows the new state without a reload.
 */
package flc.ast.stkFragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.FileFilter;

import stark.common.basic.inf.IRetCallback;

import bean.FileComparator;
import bean.FileItem;

/**
 * 文件的Fragment
 */
public abstract class FileFragment extends BaseListFragment<FileItem> {
    /**
     * 文件所在目录的路径
     */
    public abstract String getPath();

    /**
     * The same adapter object as mBaseAdapter, typed for FileItem; null until initView runs.
     */
    public StkBaseAdapter<FileItem> mFileAdapter;

    @Override
    public void initView() {
        super.initView();
        mFileAdapter = mBaseAdapter;
    }

    @Override
    public void getData(IRetCallback<List<FileItem>> retCallback, int pageIndex) {
        String path = getPath();
        if (TextUtils.isEmpty(path)) {
            getConfig();
            path = null;
        }
        // An empty path ends the load without calling the callback, which leaves the list as it
        // is.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ArrayList<FileItem> list = new ArrayList<>();
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(path), new FileFilter(), false);
        Collections.sort(files, new FileComparator());
        for (File file : files) {
            list.add(new FileItem(file));
        }
        retCallback.onResult(list);
    }

    public void rename(String name, int position) {
        FileItem data = mFileAdapter.getItem(position);
        String filePath = data.filePath;

        String extName = FileUtils.getFileExtension(filePath);
        // The old path's extension is kept, so name should be given without one.
        String newFileName = name + "." + extName;

        File srcFile = FileUtils.getFileByPath(filePath);
        // Renames only when the source exists, the name differs and no file with the new name is
        // there yet.
        if (srcFile != null && srcFile.exists() && !StringUtils.isEmpty(newFileName) && !newFileName.equals(srcFile.getName())) {
            File newFile = new File(srcFile.getParent() + File.separator + newFileName);
            if (!newFile.exists()) {
                srcFile.renameTo(newFile);
            }
        }

        // Keeps the folder: "/x/clip.mp4" renamed to "a" gives "/x/a.mp4".
        String parent = "";
        if (!StringUtils.isEmpty(filePath)) {
            int index = filePath.lastIndexOf(File.separator);
            if (index != -1) {
                parent = filePath.substring(0, index + 1);
            }
        }

        // The item's path, preview path and title all take the new name, and then only that row is
        // redrawn.
        data.filePath = parent + newFileName;
        data.imagePath = data.filePath;
        data.firstText = newFileName;
        mFileAdapter.notifyItemChanged(position);
    }

    public void delAll() {
        // Deletes every listed file from disk, then empties the adapter.
        List<FileItem> data = mFileAdapter.getValidData();
        for (FileItem fileItem : data) {
            FileUtils.delete(fileItem.filePath);
        }
        mFileAdapter.setList(null);
    }

    public void delFile(int position) {
        List<FileItem> data = mFileAdapter.getValidData();
        // position indexes the valid data, so it must lie within that list's range.
        FileUtils.delete(data.get(position).filePath);
        mFileAdapter.removeAt(position);
    }
}

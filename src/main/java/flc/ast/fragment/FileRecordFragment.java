/*
 * File list page that shows the files of a directory passed as a "path" argument. Each row has a
 * delete button that removes the file, and tapping the row opens the file as a document.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.stkFragment.FileFragment;
import flc.ast.stkFragment.GridSpacingItemDecoration;
import flc.ast.stkFragment.StkBaseAdapter;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.IntentUtil;

import bean.FileItem;

public class FileRecordFragment extends FileFragment {

    /**
     * Stores the directory in the arguments bundle so getPath can read it back after the fragment
     * is recreated.
     */
    public static FileRecordFragment getInstance(String path) {
        FileRecordFragment fileFragment = new FileRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fileFragment.setArguments(bundle);
        return fileFragment;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public String getPath() {
        // Besides returning the path, this sets the empty placeholder and registers ivDel for
        // child clicks, so mFileAdapter must already exist when it is called.
        mFileAdapter.setEmptyView(R.layout.item_no_data);
        mFileAdapter.addChildClickViewIds(R.id.ivDel);

        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString("path");
        }
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_file_record;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<FileItem> adapter, @NonNull View view, int position) {
        FileItem fileItem = adapter.getItem(position);
        String path = fileItem.filePath;
        int id = view.getId();
        if (id == R.id.ivDel) {
            delFile(position);
        } else {
            IntentUtil.openDoc(mContext, path);
        }
    }
}

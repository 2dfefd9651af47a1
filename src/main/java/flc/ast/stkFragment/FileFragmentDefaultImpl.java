/*
 * Implements FileFragment with empty defaults: no directory, so getData loads nothing; no
 * decoration, so the default is used; and item layout 0, which makes initView throw.
 */
package flc.ast.stkFragment;

import android.view.View;

import androidx.annotation.NonNull;

import bean.FileItem;

/**
 * FileFragment默认的实现
 */
public class FileFragmentDefaultImpl extends FileFragment {
    @Override
    public String getPath() {
        return null;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<FileItem> adapter, @NonNull View view, int position) {
    }
}

/*
 * Shows the available filters in a horizontal list and applies the tapped one to the main video at
 * once through the editor. initView builds the adapter and list, and initData fills it from
 * FilterListProvider. apply only calls next(), because the filter was already applied on tap.
 */
package flc.ast.fragment.videoEdit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import common.FilterListProvider;

import editor.EditorHolder;

import editorimpl.VideoEditorImpl;

import filter.FilterItem;

import flc.ast.databinding.FragmentEditVideoFilterBinding;
import flc.ast.stkFragment.StkBaseAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import llsp.ytre.lkj.R;

/**
 * 视频滤镜
 */
public class FilterFragment extends BaseVideoEditFragment<FragmentEditVideoFilterBinding> {
    private StkBaseAdapter<FilterItem> mFilterAdapter;

    public FilterFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_filter;
    }

    @Override
    public void initView() {
        // The adapter is created here and filled in initData, so initView must run first.
        mFilterAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_video_filter);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext,
            RecyclerView.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mDataBinding.rvFilter.addItemDecoration(new HorizontalSpacingItemDecoration(15));
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap starts a new applyFilter call on the main path with the item's filter object,
        // so repeated taps start repeated edits.
        mFilterAdapter.selectItem(position);
        FilterItem item = mFilterAdapter.getItem(position);
        Object glFilter = item.filter;

        ((VideoEditorImpl) EditorHolder.editor).applyFilter(
            getMainPath(),
            glFilter,
            getIEditorListener());
    }

    @Override
    public void apply() {
        next();
    }

    @Override
    public void initData() {
        mFilterAdapter.setList(FilterListProvider.getFilterList());
    }
}

/*
 * Runs a generic grid list: subclasses supply the item layout, spacing decoration, click handling
 * and a getData that reports a list through a callback. initView builds the adapter, grid and
 * pull-to-refresh wiring. initData creates the shared callback that every getData call reports to,
 * so it must run before upData, or getData gets a null callback. Each resume or unhide reloads
 * page 0 through upData, and setList uses the refresh layout's state to decide whether the result
 * replaces or extends the list. Click and adapter-ready listeners only take effect if set before
 * initView.
 */
package flc.ast.stkFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.databinding.StkFragmentBinding;

import java.util.List;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStatListener;
import stark.common.basic.inf.IRetCallback;

import bean.ListConfig;

/**
 * 通用的列表Fragment
 */
public abstract class BaseListFragment<T> extends BaseNoModelFragment<StkFragmentBinding> {
    /**
     * Cached config, read once from the "content" argument.
     */
    private ListConfig mConfig;
    public StkBaseAdapter<T> mBaseAdapter;

    private IEventStatListener mItemClickListener;
    /**
     * Package-private so the page loader can pass this same callback to getData.
     */
    IRetCallback<List<T>> mIRetCallback;
    /**
     * pageIndex is 0 for the reload from upData and the adapter's running counter for load-more.
     */
    public abstract void getData(IRetCallback<List<T>> retCallback, int pageIndex);

    /**
     * 这个Fragment对应的数据
     *
     * @return 数据
     */
    @NonNull
    public ListConfig getConfig() {
        // When the arguments are missing or "content" is not a ListConfig, a fresh empty config is
        // returned without caching, so later calls check the arguments again.
        if (mConfig != null) {
            return mConfig;
        }else {
            Bundle arguments = getArguments();
            if (arguments == null) {
                return new ListConfig();
            }
            Object content = arguments.get("content");
            if (!(content instanceof ListConfig)) {
                return new ListConfig();
            }
            return mConfig = (ListConfig) content;
        }
    }

    @Override
    public void initData() {
        // 获取数据的回调
        mIRetCallback = new IRetCallback<List<T>>() {
            @Override
            public void onResult(List<T> list) {
                // Every delivered list goes through setList, which decides whether to replace or
                // append.
                setList(list);
            }
        };
        // 自动刷新
        // No automatic refresh starts when the layout is busy; onResume still loads through upData.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private GridSpacingItemDecoration mDecoration;

    @Override
    public void initView() {
        //1 获取配置
        getConfig();
        //2 获取分割线
        mDecoration = getDecoration();
        // A subclass may return null to get the one-column, zero-spacing default.
        if (mDecoration == null) {
            mDecoration = getDefaultDecoration();
        }
        // The decoration's span count also sizes the adapter and the grid, which keeps the spacing
        // math and the layout in step.
        int spanCount = mDecoration.spanCount;
        //3 获取item
        int itemLayoutId = getItemLayoutId();
        // 0 means the subclass gave no item layout, so setup stops with an exception.
        if (itemLayoutId == 0) {
            throw new RuntimeException("没有LayoutItemId");
        }
        //4 初始化Adapter，设置给到RecyclerView
        StkBaseAdapter<T> adapter = new StkBaseAdapter<>(spanCount, itemLayoutId);
        mBaseAdapter = adapter;
        mDataBinding.recycleView.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
        mDataBinding.recycleView.setLayoutManager(manager);
        //5 设置分割线
        mDataBinding.recycleView.addItemDecoration(mDecoration);
        //6 设置Adapter监听器
        if (mItemClickListener != null) {
            // A listener registered earlier replaces the fragment's own handling for both item and
            // child clicks.
            adapter.setOnItemClickListener(mItemClickListener);
            adapter.setOnItemChildClickListener(mItemClickListener);
        }else {
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }
        // Adapter准备好了，通知一下
        if (mFragmentReadyListener != null) {
            // Called only if a listener was registered before initView.
            mFragmentReadyListener.onAdapterReady(adapter);
        }
        //7 配置分页
        mDataBinding.refreshLayout.setEnableRefresh(true);
        // The loader reads and advances adapter.pageIndex and calls getData with the shared
        // callback.
        BaseListFragmentPageLoader pageLoader = new BaseListFragmentPageLoader(this, adapter);
        mDataBinding.refreshLayout.setOnLoadMoreListener(pageLoader);
        // 更新刷新控件的开关状态: every getData delivers the whole list, so there is no more to load
        mDataBinding.refreshLayout.setEnableLoadMore(false);
        //8 设置每个item占的列数
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                // Example: with spanCount 3 the empty view takes span 3, so it fills the row,
                // while each data item takes 1.
                if (itemType == BaseQuickAdapter.EMPTY_VIEW) {
                    // The empty view fills the whole row.
                    return spanCount;
                }
                return 1;
            }
        });
        //9 没有数据时居中显示，否则靠上
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public final void updateGravity() {
                int gravity = adapter.getValidData().isEmpty()
                        ? Gravity.CENTER : Gravity.TOP;
                mDataBinding.rootLayout.setGravity(gravity);
            }

            @Override
            public void onChanged() {
                updateGravity();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateGravity();
            }

            // Only onChanged and onItemRangeChanged recompute the gravity; inserts and removals
            // pass through without it.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public void upData() {
        getData(mIRetCallback, 0);
        // Reset after the page-0 request so the next load-more asks for page 1, because the loader
        // reads pageIndex before incrementing it.
        mBaseAdapter.pageIndex = 1;
    }

    private void setList(List<T> list) {
        // Removing and re-adding the decoration for a non-empty list makes the item offsets be
        // computed again, for example last-row spacing after the row count changes.
        if (list != null && !list.isEmpty()) {
            // 去掉分隔线
            int itemDecorationCount = mDataBinding.recycleView.getItemDecorationCount();
            if (itemDecorationCount >= 1){
                mDataBinding.recycleView.removeItemDecoration(mDecoration);
            }
            // 添加分割线
            mDataBinding.recycleView.addItemDecoration(mDecoration);
        }
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // A refresh replaces the list; a load-more appends to it.
        if (refreshLayout.getState() != RefreshState.Loading) {
            mBaseAdapter.setList(list);
            refreshLayout.finishRefresh();
        } else {
            mBaseAdapter.addData(list);
            // Finishes at least 300 ms after the load-more began.
            refreshLayout.finishLoadMore();
        }
    }

    public static GridSpacingItemDecoration getDefaultDecoration() {
        // One column, 0 dp spacing and no last-row override.
        return new GridSpacingItemDecoration(1, 0);
    }

    public abstract GridSpacingItemDecoration getDecoration();


    @Override
    public int onCreate() {
        return R.layout.stk_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the reload; onHiddenChanged reloads it once it becomes visible.
        if (!isHidden()) {
            upData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            upData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hands the click to the subclass with the typed adapter instead of the wildcard one.
        onItem(mBaseAdapter, view, position);
    }

    @LayoutRes
    public abstract int getItemLayoutId();

    public abstract void onItem(@NonNull StkBaseAdapter<T> adapter, @NonNull View view, int position);

    // 等到内部Adapter准备完毕
    public interface FragmentReadyListener {
        void onAdapterReady(StkBaseAdapter<?> adapter);
    }

    public void setOnItemClickListener(IEventStatListener listener) {
        // Read only in initView.
        mItemClickListener = listener;
    }

    private FragmentReadyListener mFragmentReadyListener;

    public void setFragmentReadyListener(FragmentReadyListener fragmentReadyListener) {
        mFragmentReadyListener = fragmentReadyListener;
    }
}

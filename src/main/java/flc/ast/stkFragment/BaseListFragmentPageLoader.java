/*
 * Turns each load-more gesture into a getData call on the fragment, using the adapter's pageIndex
 * as the page and then advancing it. The results come back through the fragment's shared callback,
 * and setList appends them while the layout is loading.
 */
package flc.ast.stkFragment;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class BaseListFragmentPageLoader implements OnLoadMoreListener {

    // fragment
    public final BaseListFragment fragment;
    // 适配器
    public final StkBaseAdapter adapter;

    public BaseListFragmentPageLoader(BaseListFragment fragment, StkBaseAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 获取数据
        fragment.getData(fragment.mIRetCallback, adapter.pageIndex++);
    }
}

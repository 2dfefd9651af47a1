package flc.ast.stkFragment;

import androidx.annotation.NonNull;

import q0.f_2;

import s0.e_2;

public class BaseListFragmentPageLoader implements e_2 {

    // fragment
    public final BaseListFragment fragment;
    // 适配器
    public final StkBaseAdapter adapter;

    public BaseListFragmentPageLoader(BaseListFragment fragment, StkBaseAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * Post-increment requests the current page, then advances it; upData resets it to 1.
     */
    @Override
    public void a(@NonNull f_2 refreshLayout) {
        // 获取数据
        fragment.getData(fragment.mIRetCallback, adapter.pageIndex++);
    }
}

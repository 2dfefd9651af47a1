/*
 * Holds typed, final references to a fragment layout's root linear layout, refresh layout and
 * recycler view, all set once by the constructor; the class declares no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.stkFragment.MySmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class StkFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView recycleView;

    public StkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, MySmartRefreshLayout refreshLayout, StkRecycleView recycleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recycleView = recycleView;
    }
}

/*
 * Holds typed references to the five id-mapped views of the picker layout, handed in by
 * ActivitySelectBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base for the media picker activity layout. It holds the id-mapped views.
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final RecyclerView rvBottom;
    /**
     * Its id is R.id.ivOK, which BaseAc.onClickCallback routes to onClickEnd once the activity is
     * set as its click listener.
     */
    @NonNull
    public final ImageView ivOK;
    @NonNull
    public final TextView tvSelected;

    /**
     * The parameters follow slots 1 to 5 of the Impl's id map. Both RecyclerViews share a type, so
     * swapping them there would compile but put each list in the other's view.
     */
    public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , RecyclerView rvSelect
            , RecyclerView rvBottom
            , ImageView ivOK
            , TextView tvSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.rvSelect = rvSelect;
        this.rvBottom = rvBottom;
        this.ivOK = ivOK;
        this.tvSelected = tvSelected;
    }
}

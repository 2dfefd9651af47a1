/*
 * Keeps a final reference to the RecyclerView that lists filters, stored once by the subclass
 * constructor alongside the binding state kept by ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the filter screen. It exposes the filter list.
 */
public abstract class FragmentEditVideoFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFilter;

    public FragmentEditVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
    }
}

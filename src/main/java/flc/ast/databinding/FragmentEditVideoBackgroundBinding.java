/*
 * Holds the background screen's colour list, passed from slot 1 of
 * FragmentEditVideoBackgroundBindingImpl's map and fixed after construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the background screen. It exposes the colour grid.
 */
public abstract class FragmentEditVideoBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvColor;

    /**
     * _localFieldCount arrives as 0, because no fields are observed.
     */
    public FragmentEditVideoBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColor = rvColor;
    }
}

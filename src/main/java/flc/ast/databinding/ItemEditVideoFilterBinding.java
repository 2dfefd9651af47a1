/*
 * Abstract binding for a video filter list item. It exposes the bindable FilterItem whose name the
 * subclass displays.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import filter.FilterItem;

public abstract class ItemEditVideoFilterBinding extends ViewDataBinding {
    @Bindable
    public FilterItem mItem;

    public ItemEditVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

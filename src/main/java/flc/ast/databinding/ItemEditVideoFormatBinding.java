/*
 * Abstract binding for a format chip item. It holds the bindable label text that the subclass
 * places in its single TextView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditVideoFormatBinding extends ViewDataBinding {
    @Bindable
    public String mFormatText;

    public ItemEditVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding for a sticker list item. It exposes the bindable Integer resource id that the
 * subclass loads into its image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditVideoStickeBinding extends ViewDataBinding {
    @Bindable
    public Integer mResId;

    public ItemEditVideoStickeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

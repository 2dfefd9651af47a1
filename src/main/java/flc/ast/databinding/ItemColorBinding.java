package flc.ast.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a background color swatch. mColor is the only bound variable.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
    @Bindable
    public ColorDrawable mColor;

    public ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

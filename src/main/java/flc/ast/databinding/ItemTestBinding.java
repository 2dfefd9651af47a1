/*
 * Abstract base for a test list item binding that holds the bindable text; its constructor passes
 * only the component, root and local field count up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTestBinding extends ViewDataBinding {
    @Bindable
    public String mText;

    public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView ivEdit, androidx.appcompat.widget.AppCompatImageView ivEdit2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

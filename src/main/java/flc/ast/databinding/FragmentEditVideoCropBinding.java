package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the crop screen. It has no id-mapped views.
 */
public abstract class FragmentEditVideoCropBinding extends ViewDataBinding {
    public FragmentEditVideoCropBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

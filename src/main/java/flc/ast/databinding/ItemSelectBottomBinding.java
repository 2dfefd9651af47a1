package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Base binding for a bottom strip item. It holds the bindable media.
 */
public abstract class ItemSelectBottomBinding extends ViewDataBinding {
    @Bindable
    public SelectMediaEntity mMedia;

    public ItemSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

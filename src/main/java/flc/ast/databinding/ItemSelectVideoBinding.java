/*
 * Abstract base for a video cell binding that holds the bindable media entity, which subclasses
 * set and read; its constructor hands the component, root and local field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.StkTextView;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    @Bindable
    public SelectMediaEntity mMedia;

    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView tvVideoDuration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Base binding for a picture list item. It holds the bindable media and its order label.
 */
public abstract class ItemSelectPictureBinding extends ViewDataBinding {
    @Bindable
    public SelectMediaEntity mMedia;
    @Bindable
    public String mText;

    public ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

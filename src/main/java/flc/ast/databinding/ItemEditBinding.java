/*
 * Abstract binding for an edit-menu list item. It holds final icon and title views plus the
 * bindable ItemEditModel, whose fields the subclass copies into those views. The subclass passes
 * the views in from its mapped array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edit.ItemEditModel;

public abstract class ItemEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public ItemEditModel mItem;

    public ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivIcon
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}

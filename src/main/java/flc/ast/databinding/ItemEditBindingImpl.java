/*
 * Binds an edit-menu item. The constructor maps four slots, keeps the subtitle view as mboundView3
 * and schedules a full bind. Setting the item flags bit 0x1, and executeBindings then copies the
 * item's icon resource, subtitle and title into the image and text views. A full invalidate uses
 * bit 0x2 and runs the same copy.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edit.ItemEditModel;

public class ItemEditBindingImpl extends ItemEditBinding {

    @NonNull
    public final android.widget.TextView mboundView3;

    public long mDirtyFlags = -1L;

    public ItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout, the icon, the title and the subtitle view, all
        // located without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.mItem = (ItemEditModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when no item is bound: icon 0 and null strings.
        int itemIcon = 0;
        ItemEditModel item = mItem;
        java.lang.String itemSubTitle = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the defaults pass through, so the views receive icon 0 and null
            // text instead of reading from a null reference.
            if (item != null) {
                itemIcon = item.icon;
                itemSubTitle = item.subTitle;
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit. Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 1,
            // so all three views are refreshed together.
            this.ivIcon.setImageResource(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}

/*
 * Binds a filter list item: a FrameLayout root holds one TextView that shows the bound
 * FilterItem's name. setVariable stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then updates the text when the
 * item bit or the full-invalidate bit 0x2 is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import filter.FilterItem;

public class ItemEditVideoFilterBindingImpl extends ItemEditVideoFilterBinding {

    @NonNull
    public final android.widget.TextView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemEditVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the text view, with no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemEditVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            this.mItem = (FilterItem) variable;
            synchronized (this) {
                // OR keeps the full bind that the constructor may still have pending.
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
        java.lang.String itemName = null;
        FilterItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // A null item leaves itemName null, so the label is cleared instead of the binding
                // throwing.
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit of 0x3 is set. Example: right after construction the flags
            // are 0x2, so the first pass fills the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
}

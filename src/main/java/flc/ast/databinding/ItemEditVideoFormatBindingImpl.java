/*
 * Binds a format chip whose root is itself the TextView. setVariable stores the label, marks bit
 * 0x1 and requests a rebind. executeBindings writes the text and chooses a bold or normal typeface
 * from the view's selection state at that moment. The typeface therefore follows selection only
 * when a bind pass runs.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEditVideoFormatBindingImpl extends ItemEditVideoFormatBinding {

    @NonNull
    public final android.widget.TextView mboundView0;

    public long mDirtyFlags = -1L;

    public ItemEditVideoFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // One slot, the root TextView itself, so mboundView0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private ItemEditVideoFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. Bit 0x1 marks a new label.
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
            this.mFormatText = (java.lang.String) variable;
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
        java.lang.String formatText = mFormatText;
        boolean mboundView0Selected = false;
        // Either bit triggers a redraw. Example: after setVariable the flags are 0x1, and 0x1 &
        // 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // selected items are shown in bold
            mboundView0Selected = this.mboundView0.isSelected();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, formatText);
            // Passing a null typeface together with a style makes the view use the default font
            // family in that style.
            this.mboundView0.setTypeface(null, (mboundView0Selected) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
}

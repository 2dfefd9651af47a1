/*
 * Binds a color swatch list item: a FrameLayout root wraps an ImageFilterView whose drawable
 * follows the bound ColorDrawable. Setting the color marks bit 0x1 and schedules a rebind.
 * executeBindings then reads the color value and sets a fresh drawable built from it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemColor2BindingImpl extends ItemColor2Binding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemColor2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Two slots, the root frame and the image view, so no id map or include layouts are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private ItemColor2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. Bit 0x1 is reserved for color changes.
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
            this.mColor = (android.graphics.drawable.ColorDrawable) variable;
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
        int colorGetColor = 0;
        android.graphics.drawable.ColorDrawable color = mColor;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null color yields 0, so the image view still gets a drawable, one of color value
            // 0. For a non-null drawable, getColor returns its ARGB int and that same int is
            // rebuilt into the new drawable.
            colorGetColor = ((color != null) ? color.getColor() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either flag leads here. Example: a new color gives flags 0x1, and 0x1 & 0x3 = 1, so
            // the swatch is redrawn.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorGetColor));
        }
    }
}

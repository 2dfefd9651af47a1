/*
 * Binds one colour swatch. The root FrameLayout (slot 0) and an ImageView (slot 1) are mapped with
 * no id table. setVariable with id 3 stores a ColorDrawable, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the drawable's color int and sets a drawable of that color on
 * the ImageView. Only the latest drawable set before a pass is shown.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the bound ColorDrawable's color in the swatch. Variable id 3 is the color.
 */
public class ItemColorBindingImpl extends ItemColorBinding {

    @NonNull
    public final ImageView mboundView1;

    /**
     * Starts at -1 so hasPendingBindings is true until invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Two slots, the root and the ImageView. The null id table means neither is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the color bit.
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
            // The cast lets null through, while any object that is not a ColorDrawable throws
            // ClassCastException.
            this.mColor = (android.graphics.drawable.ColorDrawable) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            // Any id other than 3 leaves the state untouched and reports not handled.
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
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a color set during this pass sets 0x1 again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.ColorDrawable color = mColor;
        // Runs after a color set (0x1) or a full invalidation (0x2). For example, a ColorDrawable
        // of 0xFFFF0000 gives colorGetColor 0xFFFF0000, and the ImageView gets an opaque red
        // drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null color shows transparent, like the custom slot before a pick.
            int colorGetColor = color != null ? color.getColor() : 0;
            // The int is turned back into a drawable before it is set, so the ImageView gets a
            // drawable built from the color value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorGetColor));
        }
    }
}

/*
 * Binds a sticker item: a FrameLayout root wraps one image view that shows the bound resource id.
 * setVariable stores the Integer, sets bit 0x1 and requests a rebind. executeBindings hands the
 * current id, which may be null, to ImageBindingAdapter.ImageLoader.loadImage whenever the item
 * bit or the full-invalidate bit 0x2 is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapter;

public class ItemEditVideoStickeBindingImpl extends ItemEditVideoStickeBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemEditVideoStickeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Two slots, the root and the image view, found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private ItemEditVideoStickeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Bit 0x1 marks a new resource id.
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
            this.mResId = (java.lang.Integer) variable;
            synchronized (this) {
                // OR keeps any full bind that is still pending.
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
        // Flags are read and cleared under the lock, so a setVariable call made during this pass
        // sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer resId = mResId;

        if ((dirtyFlags & 0x3L) != 0) {
            // The boxed id is passed as it is, so a null id is left to the loader to handle.
            ImageBindingAdapter.ImageLoader.loadImage(this.mboundView1, resId);
        }
    }
}

/*
 * Binds one media entity to a single rounded image view by loading the entity's path. The only
 * state is one dirty-flag long: setVariable with id 6 and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears them under the object's lock and then loads the
 * image. The bindings array has just two slots, the root and the image view, so no id map is
 * needed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

import adapter.ImageBindingAdapter;

public class ItemSelectBottomBindingImpl extends ItemSelectBottomBinding {

    // views
    @NonNull
    public final RoundImageView imageView;

    public ItemSelectBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the image at 1; the id map is null because both are found
        // by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSelectBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it along
                // with the media bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the media variable; other ids are reported as not set.
        if (6 == variableId) {
            this.mMedia = (SelectMediaEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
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
        // Reading and clearing in one locked block keeps a change flagged mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MediaPath = null;
        com.stark.picselect.entity.SelectMediaEntity media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null media leaves the path null, and that null is still passed to the image
                // loader.
                if (media != null) {
                    // read media.path
                    MediaPath = media.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.ImageLoader.load(this.imageView, MediaPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a media entity to a video cell by loading its path into a rounded image view. One
 * dirty-flag long tracks pending work, with bit 0x1 for media and 0x2 for a full refresh.
 * setVariable with id 6 and invalidateAll set bits and request a rebind, and executeBindings reads
 * and clears them under the lock before loading the image. The duration text view sits in slot 2,
 * found by id, and is passed to the base constructor; no binding here writes to it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import llsp.ytre.lkj.R;

import stark.common.basic.view.RoundImageView;

import adapter.ImageBindingAdapter;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The duration view has no binding expression, so slot 2 is located by its id.
        sViewsWithIds.put(R.id.tvVideoDuration, 2);
    }
    // views
    @NonNull
    public final RoundImageView imageView;

    public ItemSelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the duration view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full invalidate forces the image to reload.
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
        // Id 6 is the media variable; other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MediaPath = null;
        com.stark.picselect.entity.SelectMediaEntity media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null media still reaches the loader, with a null path.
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

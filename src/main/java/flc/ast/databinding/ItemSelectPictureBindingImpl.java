/*
 * Binds a media entity and a string to a picture-selection cell: the media path loads into a
 * rounded image and the string goes into a text view. Each input has its own dirty bit, 0x1 for
 * media and 0x2 for text, plus 0x4 for a full refresh, so executeBindings updates only the view
 * whose input changed. setVariable and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears the bits under the lock. Slot 3 is found by id and passed to
 * the base class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import llsp.ytre.lkj.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

import adapter.ImageBindingAdapter;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 has no binding expression, so it is located by id rather than by tag.
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public ItemSelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, image, text and the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidate refreshes both the
                // image and the text.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            this.mMedia = (SelectMediaEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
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
        java.lang.String text = mText;

        // Mask 0x5 combines the media bit with the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

                if (media != null) {
                    // read media.path
                    MediaPath = media.getPath();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.ImageLoader.load(this.imageView, MediaPath);
        }
        // Example: setVariable(2, "3") makes the flags 0x2; 0x2 & 0x5 is 0, so the image is not
        // reloaded, while 0x2 & 0x6 is 0x2, so only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}

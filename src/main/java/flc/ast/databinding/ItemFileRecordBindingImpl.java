/*
 * Binds one FileItem to a list row: its image path loads into a rounded image view and its three
 * text fields go to three text views. A single dirty-flag long records what must be refreshed.
 * setVariable and invalidateAll set bits and request a rebind, and executeBindings later reads and
 * clears the bits under the object's lock and then pushes values to the views. The bindings array
 * has 8 slots; slots 5 to 7 are found by id through sViewsWithIds and handed to the base class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import llsp.ytre.lkj.R;

import stark.common.basic.view.RoundImageView;

import bean.FileItem;

import adapter.ImageBindingAdapter;

public class ItemFileRecordBindingImpl extends ItemFileRecordBinding {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them; the root at 0 and slots 1 to 4 are found through tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 5);
        sViewsWithIds.put(R.id.roundImageView, 6);
        sViewsWithIds.put(R.id.ivDel, 7);
    }
    // views
    @NonNull
    public final RoundImageView imageView;

    public ItemFileRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, 0 through 7, of the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFileRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 5, 7, 6, 2, 4 and 3 to the base in that order; the 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The rounded image view is kept here because the base constructor does not receive it.
        this.imageView = (RoundImageView) bindings[1];
        // Clearing the tags once the views are found, then tagging the root with this binding,
        // lets the binding be looked up from its root before the first full bind is scheduled.
        this.imageView.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, which the 0x3 mask in executeBindings treats like an item change, so
     * a full invalidate refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the item variable; any other id returns false so the caller knows it was not
        // handled.
        if (3 == variableId) {
            this.mItem = (FileItem) variable;
            synchronized(this) {
                // The OR keeps bits already pending and takes the same lock executeBindings uses.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
        // Copying and zeroing in one locked block means a change flagged during binding stays set
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThirdText = null;
        java.lang.String itemFirstText = null;
        FileItem item = mItem;
        java.lang.String itemImagePath = null;
        java.lang.String itemSecondText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four locals stay null, so the views get null text and a
                // null image path rather than keeping old content.
                if (item != null) {
                    // read item.thirdText
                    itemThirdText = item.thirdText;
                    // read item.firstText
                    itemFirstText = item.firstText;
                    // read item.secondText
                    itemSecondText = item.secondText;
                    // read item.imagePath
                    itemImagePath = item.imagePath;
                }
        }
        // Example: after setVariable(3, item) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // four views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.ImageLoader.load(this.imageView, itemImagePath);
            TextViewBindingAdapter.setText(this.tvFirst, itemFirstText);
            TextViewBindingAdapter.setText(this.tvSecond, itemSecondText);
            TextViewBindingAdapter.setText(this.tvThird, itemThirdText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

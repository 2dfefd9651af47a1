/*
 * Binds one string to a test row: the same text goes into a title view and a subtitle view, while
 * a third view shows a freshly drawn random number. Bit 0x1 marks a text change and bit 0x2 a full
 * refresh. setVariable with id 3 and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears them under the lock. The number is drawn only under the 0x2
 * bit, so it changes on a full invalidate but not when only the text changes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Random;

import llsp.ytre.lkj.R;

public class ItemTestBindingImpl extends ItemTestBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 carry no binding expression, so they are found by id.
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.ivEdit2, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public ItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, title, number and subtitle, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.numberView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.numberView.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 drives both updates: it lies in the 0x3 text mask and is the only bit
                // checked for the number.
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
        // Id 3 is the text variable here; other ids return false.
        if (3 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same string, and a null text clears both.
            TextViewBindingAdapter.setText(this.titleView, text);
            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
        // Example: setVariable(3, "a") leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the number
        // keeps its old value.
        if ((dirtyFlags & 0x2L) != 0) {

            // random number from 100 to 5099
            this.numberView.setText(String.format("%d", Integer.valueOf(new Random().nextInt(5000) + 100)));
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}

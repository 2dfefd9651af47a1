/*
 * Builds the rotate screen's binding. mapBindings fills a five-slot array from the root using
 * sViewsWithIds, and the private constructor casts slots 1 to 4 to the base class's text views. It
 * then clears slot 0's tag, registers on the root and stores the localized title as the root's tag
 * before marking a rebind. With no variables, setVariable returns false for every id and each pass
 * only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

/**
 * Binds the fragment_edit_video_rotate layout. Nothing is bound; the root tag is the title.
 */
public class FragmentEditVideoRotateBindingImpl extends FragmentEditVideoRotateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the constructor's argument order: tvLeft at 1 through
        // tvVerticalRotation at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeft, 1);
        sViewsWithIds.put(R.id.tvRight, 2);
        sViewsWithIds.put(R.id.tvHorizontalRotation, 3);
        sViewsWithIds.put(R.id.tvVerticalRotation, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentEditVideoRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 5 is slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private FragmentEditVideoRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // BaseVideoEditFragment reads the root's tag as the screen title.
        root.setTag(root.getContext().getString(R.string.video_rotate));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag write and the rebind request are not held
        // together under the binding's monitor.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

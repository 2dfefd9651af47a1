/*
 * Builds the background screen binding from a two-slot array, the root and rvColor. Unlike the
 * other bindings, it replaces the root's plain tag with a localised title before the first pass is
 * scheduled.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

/**
 * Binds the fragment_edit_video_background layout. Nothing is bound; the root tag is the title.
 */
public class FragmentEditVideoBackgroundBindingImpl extends FragmentEditVideoBackgroundBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvColor, 1);
    }

    /**
     * The value -1 holds only until invalidateAll, at the end of the constructor, stores 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditVideoBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // The count 2 covers rvColor in slot 1 and the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    private FragmentEditVideoBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // BaseVideoEditFragment reads the root's tag as the screen title.
        root.setTag(root.getContext().getString(R.string.video_background));
        // Once the title is the root's tag, AppMapper.getDataBinder returns null for this root,
        // because a title that does not start with layout/ fails its tag check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Gives the same answer as a single comparison: true exactly while mDirtyFlags is
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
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

/*
 * Builds the compression screen's binding from an inflated root. The public constructor walks the
 * view tree with mapBindings to fill a ten-slot array. The private one casts slots 1 to 9 into the
 * base class fields, clears slot 0's tag, registers itself on the root and stores a localized
 * title string as the root's plain tag. With no variables or observed fields, the dirty-flag
 * methods only track whether a rebind was requested since the last executeBindings pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

/**
 * Binds the fragment_edit_video_compress layout. Nothing is bound; the root tag is the title.
 */
public class FragmentEditVideoCompressBindingImpl extends FragmentEditVideoCompressBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this map and is cast
     * to the LinearLayout below, so ids start at 1 and must match the casts in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbResolution, 1);
        sViewsWithIds.put(R.id.tvResolutionPercent, 2);
        sViewsWithIds.put(R.id.sbBitrate, 3);
        sViewsWithIds.put(R.id.tvBitratePercent, 4);
        sViewsWithIds.put(R.id.tvOriResolution, 5);
        sViewsWithIds.put(R.id.tvOriSize, 6);
        sViewsWithIds.put(R.id.tvCompressResolution, 7);
        sViewsWithIds.put(R.id.tvCompressSize, 8);
        sViewsWithIds.put(R.id.btnStartCompress, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
     * before the binding is used.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditVideoCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // 10 is the array size: slot 0 plus the nine ids in sViewsWithIds. A view whose id is
        // missing from the layout leaves its slot null, and that null is stored in the matching
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                null, sViewsWithIds));
    }

    private FragmentEditVideoCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.SeekBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.SeekBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // BaseVideoEditFragment reads the root's tag as the screen title.
        root.setTag(root.getContext().getString(R.string.video_compress));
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

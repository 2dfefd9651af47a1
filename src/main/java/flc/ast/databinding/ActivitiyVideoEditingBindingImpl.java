/*
 * Creates the video editing binding in two steps. The public constructor has mapBindings fill a
 * twelve-slot array from the view tree, and the private one casts each slot into the base fields
 * and schedules a rebind. The dirty flag goes to 1 on invalidateAll and back to 0 in
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import llsp.ytre.lkj.R;

/**
 * Has no variables. The views are only looked up by id and never bound.
 */
public class ActivitiyVideoEditingBindingImpl extends ActivitiyVideoEditingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.stickerView, 3);
        sViewsWithIds.put(R.id.textStickerView, 4);
        sViewsWithIds.put(R.id.backgroundView, 5);
        sViewsWithIds.put(R.id.cutView, 6);
        sViewsWithIds.put(R.id.ivPlayStart, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
        sViewsWithIds.put(R.id.tvCurrentTime, 9);
        sViewsWithIds.put(R.id.tvTotalTime, 10);
        sViewsWithIds.put(R.id.sbProgress, 11);
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor stores 1 before the binding
     * is returned.
     */
    public long mDirtyFlags = -1L;

    public ActivitiyVideoEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the eleven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivitiyVideoEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.VideoView) bindings[2]
            , (com.stark.imgedit.view.StickerView) bindings[3]
            , (com.stark.imgedit.view.TextStickerView) bindings[4]
            , (android.view.View) bindings[5]
            , (stark.common.basic.view.CutView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // By this point the root's layout tag has been cleared, which requires the root to be a
        // LinearLayout for the cast to pass. This call attaches the binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind after the lock is released. hasPendingBindings reports true until
        // that pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

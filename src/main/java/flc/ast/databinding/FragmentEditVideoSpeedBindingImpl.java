/*
 * Wires the speed screen's layout to one click listener. mapBindings collects eight views: six
 * TextViews in slots 1 to 6 and the container LinearLayout in slot 7, which is matched by id. The
 * constructor stores the views, titles the root and schedules a first pass. setClickListener, or
 * setVariable with id 1, stores the listener and sets a dirty bit. The next executeBindings takes
 * and clears mDirtyFlags under the lock and then hands that one listener to all six labels.
 * Nothing changes on screen until that pending pass runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

/**
 * Binds one click listener to the six speed labels (slots 1 to 6, found by tag) and sets the
 * root's tag to the screen title.
 */
public class FragmentEditVideoSpeedBindingImpl extends FragmentEditVideoSpeedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 7 must match bindings[7] in the constructor, and the 8 given to mapBindings is the
        // array size that covers slots 0 to 7.
        sViewsWithIds.put(R.id.speedContainer, 7);
    }

    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditVideoSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private FragmentEditVideoSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // BaseVideoEditFragment reads the root's tag as the screen title.
        root.setTag(root.getContext().getString(R.string.video_speed));
        // Marks everything dirty, so the first pass attaches whatever listener is set by then,
        // null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the listener bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the click listener.
        if (1 == variableId) {
            // The cast is unchecked, so an object of another type for id 1 throws
            // ClassCastException. Any other id returns false, which means not handled.
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORs in the listener bit, so a still-pending full-invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // marks its bit for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits. After setClickListener (0x1) or invalidateAll (0x2), every label
        // gets the current listener, and a null listener clears their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
            this.mboundView6.setOnClickListener(clickListener);
        }
    }
}

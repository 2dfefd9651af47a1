/*
 * Keeps one click listener attached to six views of the format conversion screen. Construction
 * maps a ten-slot array from the root, passes slots 1 to 9 to the base class, registers on the
 * root, sets the title string as the root's tag and calls invalidateAll. setVariable and
 * setClickListener store a listener and raise a dirty bit. executeBindings takes and clears the
 * bits under the lock, then hands the current listener to each clickable view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

/**
 * Binds one click listener to the target format, file name row, option values and convert button,
 * and sets the root's tag to the screen title. The option views keep their layout tags, which list
 * the choices.
 */
public class FragmentEditVideoFormatBindingImpl extends FragmentEditVideoFormatBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceFormat, 1);
        sViewsWithIds.put(R.id.flTargetFormat, 2);
        sViewsWithIds.put(R.id.tvTargetFormat, 3);
        sViewsWithIds.put(R.id.tvFormatPlayName, 4);
        sViewsWithIds.put(R.id.tvFileName, 5);
        sViewsWithIds.put(R.id.tvResolutionValue, 6);
        sViewsWithIds.put(R.id.tvCodecValue, 7);
        sViewsWithIds.put(R.id.tvQualityValue, 8);
        sViewsWithIds.put(R.id.btnStartConvert, 9);
    }

    /**
     * The -1L is overwritten with 0x2 by the constructor's invalidateAll, so the first pass wires
     * the listener even if none was set.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditVideoFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 10 slots: slot 0, cast to ScrollView in the constructor, plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                null, sViewsWithIds));
    }

    private FragmentEditVideoFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // BaseVideoEditFragment reads the root's tag as the screen title.
        root.setTag(root.getContext().getString(R.string.ed_title_format));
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
            // A value that is not a View.OnClickListener throws ClassCastException here; null is
            // accepted and later removes the listener from all six views.
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the flag, so a pass that sees 0x1 reads this listener or a
        // newer one.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 tests both bits. After construction the flags are 0x2, and after setClickListener
        // they include 0x1; either makes flags & 0x3 non-zero, so all six views get the listener.
        // With flags at 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flTargetFormat.setOnClickListener(clickListener);
            this.tvFormatPlayName.setOnClickListener(clickListener);
            this.tvResolutionValue.setOnClickListener(clickListener);
            this.tvCodecValue.setOnClickListener(clickListener);
            this.tvQualityValue.setOnClickListener(clickListener);
            this.btnStartConvert.setOnClickListener(clickListener);
        }
    }
}

/*
 * Builds the picker binding in two steps. mapBindings fills six slots, the root plus five views,
 * and the private constructor casts them into the base fields, clears the root's layout tag and
 * schedules a pass that only zeroes mDirtyFlags.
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
public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered from 1 because slot 0 holds the root. The highest number plus one must
        // equal the count passed to mapBindings.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.rvSelect, 2);
        sViewsWithIds.put(R.id.rvBottom, 3);
        sViewsWithIds.put(R.id.ivOK, 4);
        sViewsWithIds.put(R.id.tvSelected, 5);
    }

    /**
     * All bits stay set only until invalidateAll in the constructor stores 1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast before this call needs the root to be a LinearLayout. This call then attaches
        // the binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass it schedules runs executeBindings, which sets the flag back to 0.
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

/*
 * Wires a fragment layout that has no data bound to its views. The refresh layout is the root in
 * slot 0, and the linear layout and recycler view in slots 1 and 2 are found by id. setVariable
 * stores nothing and executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings reports false until invalidateAll sets bit 0x1 again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import llsp.ytre.lkj.R;

public class StkFragmentBindingImpl extends StkFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStkRoot, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }

    public StkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is rootLayout, and slot 0 is the refresh
        // layout, which is also the root view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (flc.ast.stkFragment.MySmartRefreshLayout) bindings[0]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing, so no variable affects the views.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because there are no bound values to push.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

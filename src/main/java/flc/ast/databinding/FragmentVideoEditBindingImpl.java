/*
 * Binds the video edit fragment layout. The constructor maps the inflated tree into a five-slot
 * array, passes the four views that have ids up to the base binding, then marks everything dirty.
 * No view takes a bound expression, so a bind pass only clears the dirty flags, and the click
 * listener variable stays a field that no view receives.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import llsp.ytre.lkj.R;

public class FragmentVideoEditBindingImpl extends FragmentVideoEditBinding {

    /**
     * Maps layout view ids to their slot in the array built by mapBindings. Slot 0 is the root
     * scroll view, which has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.rvTest, 2);
        sViewsWithIds.put(R.id.flVideo, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Five slots: the root plus the four mapped views. There are no include layouts, hence the
        // null argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private FragmentVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this binding uses, because it watches no observable fields.
            // hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        if (1 == variableId) {
            // the listener is only stored, no rebind is requested
            this.mClickListener = (android.view.View.OnClickListener) variable;
        } else {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

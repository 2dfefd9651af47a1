/*
 * Holds the cancel and confirm text views of the clear-all dialog, set once from slots 1 and 2 of
 * DialogDeleteAllRecordBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the clear-all confirmation dialog layout. It holds the id-mapped views.
 */
public abstract class DialogDeleteAllRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    /**
     * BaseAc routes R.id.ivOK to onClickEnd, but it does not route R.id.tvOK.
     */
    @NonNull
    public final TextView tvOK;

    public DialogDeleteAllRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCancel
            , TextView tvOK
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }
}

/*
 * Holds the option list dialog's list, its cancel and confirm actions and its title, handed in by
 * DialogVideoFormatBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the option list dialog layout. It holds the id-mapped views.
 */
public abstract class DialogVideoFormatBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFormat;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow slots 1 to 4 of the Impl's map. tvCancel, tvConfirm and tvTitle are
     * all TextViews, so a mismatch among them would not fail but would swap the views.
     */
    public DialogVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvFormat
            , TextView tvCancel
            , TextView tvConfirm
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFormat = rvFormat;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}

/*
 * Holds the name field and the two text actions of the rename dialog, taken from slots 1 to 3 of
 * DialogRenameBindingImpl's map.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the file name dialog layout. It holds the id-mapped views.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * The parameter order must match that map; etName is cast from slot 1 as an EditText.
     */
    public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etName
            , TextView tvCancel
            , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

/*
 * Exposes the save screen's export text view as a final field, stored once by the subclass
 * constructor alongside ViewDataBinding's state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the save screen. It exposes the export button.
 */
public abstract class FragmentEditVideoSaveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExport;

    public FragmentEditVideoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvExport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExport = tvExport;
    }
}

/*
 * Exposes the reverse screen's single text view as a final field, set once by the subclass
 * constructor, with the rest of the binding state handled by ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the reverse screen. It exposes the reverse button.
 */
public abstract class FragmentEditVideoReverseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReverse;

    public FragmentEditVideoReverseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvReverse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReverse = tvReverse;
    }
}

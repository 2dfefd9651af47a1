/*
 * Gives the rotate screen's fragment final references to four text views (left, right, horizontal
 * and vertical), filled once by the subclass constructor from the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the rotate screen. It exposes the four rotate and flip buttons.
 */
public abstract class FragmentEditVideoRotateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvHorizontalRotation;
    @NonNull
    public final TextView tvVerticalRotation;

    /**
     * The four views arrive in the order of slots 1 to 4 in the subclass's bindings array.
     */
    public FragmentEditVideoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvLeft
            , TextView tvRight
            , TextView tvHorizontalRotation
            , TextView tvVerticalRotation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvHorizontalRotation = tvHorizontalRotation;
        this.tvVerticalRotation = tvVerticalRotation;
    }
}

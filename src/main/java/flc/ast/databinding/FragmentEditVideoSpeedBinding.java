package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the speed screen. It holds the row of speed labels and the click listener the subclass
 * attaches to each label.
 */
public abstract class FragmentEditVideoSpeedBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout speedContainer;

    public FragmentEditVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout speedContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedContainer = speedContainer;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Abstract base binding for the video format fragment. It holds final references to the two event
 * containers, the record fragment host and a text view, plus the click listener variable that the
 * subclass pushes into views. The root and local field count go to ViewDataBinding before the view
 * fields are assigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentVideoFormatBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FragmentContainerView flFormatRecord;
    @NonNull
    public final TextView textView;

    public FragmentVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , StkEvent5Container event5Container
            , FragmentContainerView flFormatRecord
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flFormatRecord = flFormatRecord;
        this.textView = textView;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind, so the new listener
     * reaches the views on the next pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

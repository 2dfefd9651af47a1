/*
 * Abstract base binding for the video record fragment. It holds final references to the two event
 * containers and the fragment container, plus the bindable click listener field. The subclass
 * supplies the views from its mapped array and handles rebinds. No listener setter is declared
 * here, so the listener arrives through setVariable.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentVideoRecordBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FragmentContainerView flVideoRecord;

    public FragmentVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , StkEvent5Container event5Container
            , FragmentContainerView flVideoRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flVideoRecord = flVideoRecord;
    }

}

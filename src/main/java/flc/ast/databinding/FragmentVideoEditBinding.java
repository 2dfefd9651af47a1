/*
 * Stores the views of the video edit fragment for a subclass to hand in: two event containers, the
 * FragmentContainerView flVideo and the RecyclerView rvTest, all kept as final fields.
 * mClickListener is public and not final, and it carries @Bindable, so it has its own bindable
 * property id and a subclass's setter can store it. This class stores values only and binds
 * nothing itself.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base for the video edit fragment layout. flVideo hosts the tool list.
 */
public abstract class FragmentVideoEditBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FragmentContainerView flVideo;
    @NonNull
    public final RecyclerView rvTest;

    public FragmentVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , StkEvent5Container event5Container
            , FragmentContainerView flVideo
            , RecyclerView rvTest
    ) {
        // The view fields are set only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flVideo = flVideo;
        this.rvTest = rvTest;
    }
}

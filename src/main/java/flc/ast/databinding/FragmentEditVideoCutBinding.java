/*
 * Gives the trim screen's fragment final references to a ClipTrackView and two text views for the
 * start and end times, filled once by the subclass constructor from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.ClipTrackView;

/**
 * Base for the trim screen. It exposes the clip track and the start and end times.
 */
public abstract class FragmentEditVideoCutBinding extends ViewDataBinding {
    @NonNull
    public final ClipTrackView clipTrackView;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvEnd;

    /**
     * Takes the three views in the same order the subclass casts them from its bindings array.
     */
    public FragmentEditVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClipTrackView clipTrackView
            , TextView tvStart
            , TextView tvEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipTrackView = clipTrackView;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
    }
}

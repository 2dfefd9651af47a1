/*
 * Holds the home layout's page container and three tabs. HomeActivity uses flHome's id as the
 * fragment container, and it pairs tvEdit, tvRecord and tvFormat, in that order, with its page
 * list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the home layout: the page container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHome;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvFormat;

    /**
     * The parameters follow slots 1 to 4 of ActivityHomeBindingImpl's id map.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flHome
            , TextView tvEdit
            , TextView tvRecord
            , TextView tvFormat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHome = flHome;
        this.tvEdit = tvEdit;
        this.tvRecord = tvRecord;
        this.tvFormat = tvFormat;
    }
}

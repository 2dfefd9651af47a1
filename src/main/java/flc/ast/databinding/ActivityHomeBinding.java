package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the home layout: the page container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flHome;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvFormat;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flHome
            , android.widget.TextView tvEdit
            , android.widget.TextView tvRecord
            , android.widget.TextView tvFormat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHome = flHome;
        this.tvEdit = tvEdit;
        this.tvRecord = tvRecord;
        this.tvFormat = tvFormat;
    }
}

/*
 * Keeps three views as final fields for the add-text screen: the text field, the add control and
 * the colour list. A subclass finds them by id and hands them in through the constructor.
 * ivAddText is typed as a TextView. The base declares no bindable variable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the add-text screen. It exposes the text field, the add button and the colour list.
 */
public abstract class FragmentEditVideoTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    @NonNull
    public final TextView ivAddText;
    @NonNull
    public final RecyclerView rvTextColor;

    public FragmentEditVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etText
            , TextView ivAddText
            , RecyclerView rvTextColor
    ) {
        // The views are assigned after the base constructor, so they are null while that
        // constructor is still running.
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivAddText = ivAddText;
        this.rvTextColor = rvTextColor;
    }
}

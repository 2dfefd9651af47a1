/*
 * Abstract binding for a file record list item. It holds final references to three text views and
 * the bindable FileItem that supplies their content. The base ViewDataBinding receives the root
 * and local field count first, and only then are the text view fields assigned from the arguments
 * the subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bean.FileItem;

public abstract class ItemFileRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @Bindable
    public FileItem mItem;

    public ItemFileRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivIconOne
            , AppCompatImageView ivIconTwo
            , FrameLayout flContainer
            , TextView tvFirst
            , TextView tvSecond
            , TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}

/*
 * Holds the sticker RecyclerView, which a subclass pulls from the inflated layout and passes in
 * through the constructor. The base declares no bindable variable.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the sticker screen. It exposes the sticker list.
 */
public abstract class FragmentEditVideoStickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSticker;

    public FragmentEditVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvSticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSticker = rvSticker;
    }
}

/*
 * Holds typed references to the eleven id-mapped views of the video editing layout. The subclass
 * looks them up once and passes them in, and the fields are final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base for the video editing activity layout. It holds the id-mapped views.
 */
public abstract class ActivitiyVideoEditingBinding extends ViewDataBinding {
    /**
     * Receives bindings[1]; each later field takes the next slot in the same order.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextStickerView textStickerView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final CutView cutView;
    @NonNull
    public final ImageView ivPlayStart;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final SeekBar sbProgress;

    /**
     * The view parameters follow slots 1 to 11 of ActivitiyVideoEditingBindingImpl.sViewsWithIds,
     * so adding or reordering a view means changing the field, this list and that map together.
     * Swapping tvCurrentTime and tvTotalTime, which are both TextViews, would compile and show
     * each time in the other's view.
     */
    public ActivitiyVideoEditingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , VideoView videoView
            , StickerView stickerView
            , TextStickerView textStickerView
            , View backgroundView
            , CutView cutView
            , ImageView ivPlayStart
            , FrameLayout fragmentContainer
            , TextView tvCurrentTime
            , TextView tvTotalTime
            , SeekBar sbProgress
    ) {
        // The subclass passes 0 for _localFieldCount because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.videoView = videoView;
        this.stickerView = stickerView;
        this.textStickerView = textStickerView;
        this.backgroundView = backgroundView;
        this.cutView = cutView;
        this.ivPlayStart = ivPlayStart;
        this.fragmentContainer = fragmentContainer;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.sbProgress = sbProgress;
    }
}

/*
 * Holds the views of the video compression screen as final fields, so fragment code can reach them
 * without lookups. There are two seek bars, each with a label beside it, four text views for the
 * original and compressed resolution and size, and a start button. A subclass finds these views in
 * the inflated layout and hands them to the constructor. The constructor stores them once and
 * passes the rest to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the compress screen. It exposes the two sliders, their labels and the size info.
 */
public abstract class FragmentEditVideoCompressBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar sbResolution;
    @NonNull
    public final TextView tvResolutionPercent;
    @NonNull
    public final SeekBar sbBitrate;
    @NonNull
    public final TextView tvBitratePercent;
    @NonNull
    public final TextView tvOriResolution;
    @NonNull
    public final TextView tvOriSize;
    @NonNull
    public final TextView tvCompressResolution;
    @NonNull
    public final TextView tvCompressSize;
    @NonNull
    public final Button btnStartCompress;

    /**
     * Each view argument must come from the layout the subclass maps. _localFieldCount is the
     * number of observed fields, which FragmentEditVideoCompressBindingImpl passes as 0.
     */
    public FragmentEditVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SeekBar sbResolution
            , TextView tvResolutionPercent
            , SeekBar sbBitrate
            , TextView tvBitratePercent
            , TextView tvOriResolution
            , TextView tvOriSize
            , TextView tvCompressResolution
            , TextView tvCompressSize
            , Button btnStartCompress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbResolution = sbResolution;
        this.tvResolutionPercent = tvResolutionPercent;
        this.sbBitrate = sbBitrate;
        this.tvBitratePercent = tvBitratePercent;
        this.tvOriResolution = tvOriResolution;
        this.tvOriSize = tvOriSize;
        this.tvCompressResolution = tvCompressResolution;
        this.tvCompressSize = tvCompressSize;
        this.btnStartCompress = btnStartCompress;
    }
}

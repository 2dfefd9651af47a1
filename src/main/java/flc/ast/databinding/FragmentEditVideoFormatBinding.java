/*
 * Holds the format conversion screen's views as final fields, plus a bindable click listener
 * field. The subclass fills the views from the layout at construction. The listener starts null
 * and is set later through setClickListener, which the subclass implements by storing it in
 * mClickListener and scheduling a pass that attaches it to the clickable views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the format conversion screen. It holds the format, name and option views and the
 * click listener the subclass attaches to the clickable ones.
 */
public abstract class FragmentEditVideoFormatBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final TextView tvSourceFormat;
    @NonNull
    public final FrameLayout flTargetFormat;
    @NonNull
    public final TextView tvTargetFormat;
    @NonNull
    public final LinearLayout tvFormatPlayName;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvResolutionValue;
    @NonNull
    public final TextView tvCodecValue;
    @NonNull
    public final TextView tvQualityValue;
    @NonNull
    public final Button btnStartConvert;

    public FragmentEditVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvSourceFormat
            , FrameLayout flTargetFormat
            , TextView tvTargetFormat
            , LinearLayout tvFormatPlayName
            , TextView tvFileName
            , TextView tvResolutionValue
            , TextView tvCodecValue
            , TextView tvQualityValue
            , Button btnStartConvert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSourceFormat = tvSourceFormat;
        this.flTargetFormat = flTargetFormat;
        this.tvTargetFormat = tvTargetFormat;
        this.tvFormatPlayName = tvFormatPlayName;
        this.tvFileName = tvFileName;
        this.tvResolutionValue = tvResolutionValue;
        this.tvCodecValue = tvCodecValue;
        this.tvQualityValue = tvQualityValue;
        this.btnStartConvert = btnStartConvert;
    }

    /**
     * The implementation here stores the listener and requests a rebind; views receive it only in
     * the next executeBindings pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Compresses the current video by scaling its resolution and bitrate, each set with a seek bar
 * from 10% to 100%. initData reads the metadata and file size through RxUtil and fills the
 * original and estimated labels. Slider moves update the scale fields, the target bitrate and the
 * estimated size. The compress button sends the scaled size and bitrate to the VideoEditorImpl
 * editor with getIEditorListener(); apply() only promotes the last result through next().
 */
package flc.ast.fragment.videoEdit;

import android.view.View;
import android.widget.SeekBar;

import flc.ast.databinding.FragmentEditVideoCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import editor.EditorHolder;

import llsp.ytre.lkj.R;

import editorimpl.VideoEditorImpl;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class CompressFragment extends BaseVideoEditFragment<FragmentEditVideoCompressBinding> {

    /**
     * Both seek bars run from 0 to 90, and the labels show progress + 10, so 0 reads 10% and 90
     * reads 100%. progress2value maps the same progress into the 0.1 to 1.0 scale.
     */
    private static final int MAX_PROGRESS = 90;

    /**
     * File length in bytes of the main video, measured in initData.
     */
    private long mVideoSize;

    private float mResolutionScale = 1.0f;

    private float mBitrateScale = 1f;

    /**
     * mVideoBitrate is the target sent to the editor and mOriVideoBitrate is the metadata value;
     * both stay 0 if no metadata was read.
     */
    private int mVideoBitrate;

    private int mOriVideoBitrate;

    private MediaMetadataInfo mMetadataInfo;

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.btnStartCompress:
                // The output size is the player-reported size times the scale, truncated; for
                // example, 1920x1080 at 0.5 gives 960x540.
                int resolutionWidth = (int) (mVideoOriWidth * mResolutionScale);
                int resolutionHeight = (int) (mVideoOriHeight * mResolutionScale);
                ((VideoEditorImpl) EditorHolder.editor).compress(getMainPath(), resolutionWidth, resolutionHeight, mVideoBitrate, getIEditorListener());
                break;
        }
    }

    private void updateCompressFileSize() {
        // The estimate is size × resolution scale × bitrate scale; for example, 100 MB at 0.5 and
        // 0.5 gives 25 MB.
        double value = mVideoSize * mResolutionScale * mBitrateScale;
        String format = ConvertUtils.byte2FitMemorySize((long) value, 2);
        mDataBinding.tvCompressSize.setText(format);
    }

    @Override
    public void apply() {
        // Nothing is compressed here; apply only makes the last successful output the main path,
        // and mOutFilePath is null if compression never succeeded.
        next();
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                // The main path is resolved, and its metadata and length are read, in
                // doBackground; accept then updates the labels.
                String mainPath = getMainPath();
                MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(mainPath);
                mVideoSize = FileUtils.getLength(mainPath);
                emitter.onNext(mediaMetadataInfo);
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                mMetadataInfo = mediaMetadataInfo;
                // Without metadata the bitrates stay 0 and the resolution labels keep their
                // previous text, but both size labels are still set.
                if (mMetadataInfo != null) {
                    mVideoBitrate = mediaMetadataInfo.getBitrate();
                    mOriVideoBitrate = mediaMetadataInfo.getBitrate();

                    mDataBinding.tvOriResolution.setText(mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                    mDataBinding.tvCompressResolution.setText(mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                }
                String size = ConvertUtils.byte2FitMemorySize(mVideoSize, 2);
                mDataBinding.tvOriSize.setText(size);
                mDataBinding.tvCompressSize.setText(size);
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.btnStartCompress.setOnClickListener(this);
        // Both bars start at the maximum, which matches the initial scale of 1.0 in the fields.
        mDataBinding.sbResolution.setMax(MAX_PROGRESS);
        mDataBinding.sbResolution.setProgress(MAX_PROGRESS);
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user count; programmatic changes to the bar are ignored.
                if (!fromUser) {
                    return;
                }
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, MAX_PROGRESS);
                mDataBinding.tvResolutionPercent.setText((progress + 10) + "%");
                // Without metadata only the scale and the percent label change; the resolution
                // label and the size estimate are skipped.
                if (mMetadataInfo == null) {
                    return;
                }
                int resolutionWidth = (int) (mResolutionScale * mMetadataInfo.getWidth());
                // Odd results are rounded up to even; for example, 0.55 × 1279 = 703.45 truncates
                // to 703 and becomes 704.
                int width = resolutionWidth % 2 != 0 ? (resolutionWidth + 1) : resolutionWidth;
                int resolutionHeight = (int) (mResolutionScale * mMetadataInfo.getHeight());
                int height = resolutionHeight % 2 != 0 ? (resolutionHeight + 1) : resolutionHeight;
                mDataBinding.tvCompressResolution.setText(width + "*" + height);
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbBitrate.setMax(MAX_PROGRESS);
        mDataBinding.sbBitrate.setProgress(MAX_PROGRESS);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                mBitrateScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, MAX_PROGRESS);
                // The target bitrate is the original times the scale, truncated; for example,
                // 4,000,000 × 0.5 gives 2,000,000.
                mVideoBitrate = (int) (mOriVideoBitrate * mBitrateScale);
                mDataBinding.tvBitratePercent.setText((progress + 10) + "%");
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_compress;
    }
}

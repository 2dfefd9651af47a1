/*
 * Trims the main video to a time range chosen on a clip track view. initView loads the video and
 * its full duration into the track and shows the duration as the end label. The left and right
 * clip sliders report the current start and end, which are stored and shown as mm:ss. apply hands
 * the stored range to the editor's cutVideo with the shared editor listener, and a successful edit
 * calls next().
 */
package flc.ast.fragment.videoEdit;

import android.graphics.Color;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import editor.EditorHolder;

import editorimpl.VideoEditorImpl;

import flc.ast.databinding.FragmentEditVideoCutBinding;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.MediaUtil;

import track.ClipSliderListener;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 视频剪辑
 */
public class CutFragment extends BaseVideoEditFragment<FragmentEditVideoCutBinding> implements ClipSliderListener {
    /**
     * The main video path is read once in initView and reused by cutVideo.
     */
    private String mVideoPath;

    /**
     * These are the range bounds as the sliders report them, treated as milliseconds by
     * millis2String; both stay 0 until a clip slider moves.
     */
    private long mCutStartTime;
    private long mCutEndTime;

    public CutFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_cut;
    }

    @Override
    public void initView() {
        // Clip mode is set here, and this fragment reacts only to the two clip slider callbacks.
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.setClipVideoListener(this);

        mVideoPath = getMainPath();
        final long totalDuration = MediaUtil.getDuration(mVideoPath);
        mDataBinding.clipTrackView.a(
            mVideoPath, totalDuration, true, 0, totalDuration, 1.0f);

        mDataBinding.clipTrackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#FFC107"));

        // Before any slider moves, this label shows the full duration while mCutEndTime is still
        // 0.
        String endTimeText = TimeUtils.millis2String(totalDuration, "mm:ss");
        mDataBinding.tvEnd.setText(endTimeText);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onEditSuccess() {
        next();
    }

    @Override
    public void clipLeftSliderChange(long progress, long start, long end, long minus, long total) {
        // Each slider reports the whole current range, so either one refreshes both stored bounds
        // and both labels.
        mCutStartTime = start;
        mCutEndTime = end;

        String startText = TimeUtils.millis2String(start, "mm:ss");
        mDataBinding.tvStart.setText(startText);
        String endText = TimeUtils.millis2String(end, "mm:ss");
        mDataBinding.tvEnd.setText(endText);
    }

    @Override
    public void clipRightSliderChange(long progress, long start, long end, long minus, long total) {
        mCutStartTime = start;
        mCutEndTime = end;

        String startText = TimeUtils.millis2String(start, "mm:ss");
        mDataBinding.tvStart.setText(startText);
        String endText = TimeUtils.millis2String(end, "mm:ss");
        mDataBinding.tvEnd.setText(endText);
    }

    /**
     * Crop and split slider events are ignored by this fragment.
     */
    @Override
    public void cropFirstLeftSliderChange(long progress, long start, long end, long minus, long total) {

    }

    @Override
    public void cropFirstRightSliderChange(long progress, long start, long end, long minus, long total) {

    }

    @Override
    public void cropSecondLeftSliderChange(long progress, long start, long end, long minus, long total) {

    }

    @Override
    public void cropSecondRightSliderChange(long progress, long start, long end, long minus, long total) {

    }

    @Override
    public void splitFirstSliderChange(long progress, long start, long end, long minus, long total) {

    }

    @Override
    public void splitSecondSliderChange(long progress, long start, long end, long minus, long total) {

    }

    @Override
    public void apply() {
        cutVideo();
    }

    private void cutVideo() {
        // Both bounds being 0 means no slider has moved yet, so a tip is shown instead of cutting.
        if (mCutEndTime == 0 && mCutStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
            return;
        }
        ((VideoEditorImpl) EditorHolder.editor).cutVideo(
            mVideoPath,
            mCutStartTime,
            mCutEndTime,
            getIEditorListener());
    }
}

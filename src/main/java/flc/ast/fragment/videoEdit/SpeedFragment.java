/*
 * Changes the playback speed of the main video from a row of speed labels. Each tap marks one
 * label selected, reads its number as the speed, pauses the activity's playback and starts
 * changeSpeed at once. apply lets the user move on only after a speed has been chosen.
 */
package flc.ast.fragment.videoEdit;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import editor.EditorHolder;

import editorimpl.VideoEditorImpl;

import flc.ast.databinding.FragmentEditVideoSpeedBinding;

import llsp.ytre.lkj.R;

/**
 * 调节视频播放速度
 */
public class SpeedFragment extends BaseVideoEditFragment<FragmentEditVideoSpeedBinding> {
    /**
     * -1 means no speed has been chosen yet, and apply treats any negative value that way.
     */
    private float mCurSpeed = -1;
    private float minSpeed, maxSpeed;
    private static final int MAX_PROGRESS = 100;

    public SpeedFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_speed;
    }

    @Override
    public void initView() {
        minSpeed = 0.25f;
        maxSpeed = 4.0f;
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void apply() {
        if (mCurSpeed < 0) {
            ToastUtils.showShort(R.string.please_select_double_speed);
            return;
        }
        next();
    }

    private void clearSelection(View view) {
        int count = mDataBinding.speedContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            mDataBinding.speedContainer.getChildAt(i).setSelected(false);
        }
        view.setSelected(true);

        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // Only digits and dots are kept, so a label like "0.5x" is read as 0.5; a view that is
            // not a TextView keeps the previous speed.
            mCurSpeed = (float) Double.parseDouble(text.trim().replaceAll("[^0-9.]", ""));
        }
    }

    @Override
    public void onClickCallback(View view) {
        clearSelection(view);

        mVideoEditActivity.pause();
        ((VideoEditorImpl) EditorHolder.editor).changeSpeed(
            getMainPath(),
            mCurSpeed,
            1,
            getIEditorListener());
    }
}

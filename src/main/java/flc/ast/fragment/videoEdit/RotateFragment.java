/*
 * Rotates or mirrors the main video from four buttons. Each tap resets all four button icons to
 * the default color and tints the tapped one. It then maps that button to an angle and a flip flag
 * and starts rotateVideo at once with the shared editor listener. apply only calls next().
 */
package flc.ast.fragment.videoEdit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import editor.EditorHolder;

import editorimpl.VideoEditorImpl;

import flc.ast.databinding.FragmentEditVideoRotateBinding;

import llsp.ytre.lkj.R;

/**
 * 视频旋转
 */
public class RotateFragment extends BaseVideoEditFragment<FragmentEditVideoRotateBinding> {
    /**
     * Whether the last chosen action mirrors the video; it is public and is passed to rotateVideo
     * with mAngle.
     */
    public boolean isFlip;
    private static final int DEFAULT_COLOR = Color.WHITE;
    private static final int SELECTED_COLOR = Color.parseColor("#FF9800");
    /**
     * The angle value sent to rotateVideo; it keeps the previous tap's value when the clicked id
     * matches no case.
     */
    private int mAngle = 0;

    public RotateFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.tvLeft.setOnClickListener(this);
        mDataBinding.tvRight.setOnClickListener(this);
        mDataBinding.tvHorizontalRotation.setOnClickListener(this);
        mDataBinding.tvVerticalRotation.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void apply() {
        next();
    }

    @Override
    public void onClickCallback(View view) {
        // Clearing comes before tinting, so only one icon is highlighted when the tapped view is
        // one of the four.
        clearSelection();

        setDrawableTopColor(view, SELECTED_COLOR);

        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.tvLeft:
                mAngle = 90;
                isFlip = false;
                break;
            case R.id.tvRight:
                mAngle = 270;
                isFlip = false;
                break;
            case R.id.tvVerticalRotation:
                mAngle = 180;
                isFlip = true;
                break;
            case R.id.tvHorizontalRotation:
                mAngle = 0;
                isFlip = true;
                break;
        }

        ((VideoEditorImpl) EditorHolder.editor).rotateVideo(
            getMainPath(),
            mAngle,
            isFlip,
            getIEditorListener());
    }

    /**
     * 按钮设置颜色
     */
    private void clearSelection() {
        // 重置颜色
        setDrawableTopColor(mDataBinding.tvLeft, DEFAULT_COLOR);
        setDrawableTopColor(mDataBinding.tvRight, DEFAULT_COLOR);
        setDrawableTopColor(mDataBinding.tvHorizontalRotation, DEFAULT_COLOR);
        setDrawableTopColor(mDataBinding.tvVerticalRotation, DEFAULT_COLOR);
    }

    /**
     * 设置图片颜色
     */
    private void setDrawableTopColor(View view, int color) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // 获取 Drawable
            Drawable[] drawables = textView.getCompoundDrawables();
            // getCompoundDrawables returns left, top, right, bottom, so index 1 is the icon above
            // the text; with no top icon the view is left unchanged.
            Drawable top = drawables[1]; // top Drawable
            if (top != null) {
                // SRC_IN paints the color only where the icon is opaque, so its shape is kept.
                top.setColorFilter(color, PorterDuff.Mode.SRC_IN); // 设置颜色
                // 重新设置
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    drawables[0], top, drawables[2], drawables[3]);
            }
        }
    }
}

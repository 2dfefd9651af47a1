/*
 * Lets the user pick a rectangle on the activity's cut view over the playing video and crops the
 * main video to it. initView keeps the cut view's margins tied to the VideoView's position each
 * time the VideoView lays out. onHiddenChanged shows the cut view only while this fragment is
 * visible. apply converts the on-screen rectangle into video pixels and passes it to the editor
 * with the shared editor listener. A successful edit calls next().
 */
package flc.ast.fragment.videoEdit;

import android.graphics.Rect;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import editor.EditorHolder;

import editorimpl.VideoEditorImpl;

import llsp.ytre.lkj.R;

import stark.common.basic.view.CutView;

/**
 * 视频裁剪
 */
public class CroppingFragment extends BaseVideoEditFragment<ViewDataBinding> {
    public CroppingFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_crop;
    }

    @Override
    public void initView() {
        final VideoView videoView = mVideoEditActivity.mVideoView;
        // The margins are recomputed on every layout change of the VideoView, so the cut view
        // follows the video after any resize or move.
        videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mVideoEditActivity.mCutView.setMargin(videoView.getLeft(), videoView.getTop(),
                    videoView.getRight() - videoView.getWidth(),
                    videoView.getBottom() - videoView.getHeight());
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        View cutView = mVideoEditActivity.mCutView;
        // A null cut view skips the visibility change instead of failing.
        if (cutView == null) {
            return;
        }
        cutView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEditSuccess() {
        next();
    }

    @Override
    public void apply() {
        cropVideo();
    }

    private void cropVideo() {
        // The Rect carries x and y in left and top, but width and height in right and bottom, and
        // the call below reads it in that order.
        Rect rectInfo = getCropValueInfo();

        ((VideoEditorImpl) EditorHolder.editor).cropVideo(getMainPath(),
            rectInfo.right, rectInfo.bottom,
            rectInfo.left, rectInfo.top,
            getIEditorListener());
    }

    /**
     * 获取剪切区域
     */
    private Rect getCropValueInfo() {
        // 当前屏幕中的裁剪的信息(left, top, right, bottom)
        CutView cutView = mVideoEditActivity.mCutView;
        float[] cutArr = cutView.getCutArr();

        float left = cutArr[0];    // 裁剪框左上角x坐标
        float top = cutArr[1];    // 裁剪框左上角y坐标
        float right = cutArr[2];    // 裁剪框右下角x坐标
        float bottom = cutArr[3];    // 裁剪框右下角y坐标

        int cutRectWidth = cutView.getRectWidth();    // 裁剪框宽度
        int cutRectHeight = cutView.getRectHeight();    // 裁剪框高度

        // 相对裁剪起始位置距离的百分比
        float widthConvertRatio = left / cutRectWidth;
        float heightConvertRatio = top / cutRectHeight;

        // 结束坐标相对起始坐标的百分比
        float rightPercent = right / cutRectWidth - widthConvertRatio;
        float bottomPercent = bottom / cutRectHeight - heightConvertRatio;

        // Example: a 1000x500 cut rectangle with box corners (100,50) and (600,300) on a 1920x1080
        // video gives start ratios 0.1 and 0.1 and extents 0.5 and 0.5, so x=192, y=108, width
        // 960, height 540.
        int cropX = (int) (mVideoOriWidth * widthConvertRatio);
        int cropY = (int) (mVideoOriHeight * heightConvertRatio);

        int cutVideoRectWidth = (int) (mVideoOriWidth * rightPercent);
        int cutVideoRectHeight = (int) (mVideoOriHeight * bottomPercent);

        // The int casts truncate, so every value is rounded toward zero.
        return new Rect(cropX, cropY, cutVideoRectWidth, cutVideoRectHeight);
    }

}

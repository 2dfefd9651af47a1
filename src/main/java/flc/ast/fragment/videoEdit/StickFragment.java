/*
 * Lets the user pick sticker images from a horizontal strip and burns whatever has been placed on
 * the activity's sticker view into the video. Clicking an item marks it selected and passes the
 * decoded bitmap to the sticker view shared with the hosting activity. apply() snapshots that view
 * to a PNG, lays the PNG over the full original video frame, and hands the edit to the inherited
 * editor listener. Because the sticker view belongs to the activity, this fragment shows or hides
 * it along with itself, and deletes the last PNG when destroyed.
 */
package flc.ast.fragment.videoEdit;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.FragmentEditVideoStickerBinding;
import flc.ast.stkFragment.StkBaseAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.WorkPathUtil;

public class StickFragment extends BaseVideoEditFragment<FragmentEditVideoStickerBinding> {
    /**
     * Adapter over drawable resource ids, built with span count 1 because the strip is a single
     * horizontal row.
     */
    private StkBaseAdapter<Integer> mStickerAdapter;
    /**
     * Path of the latest PNG snapshot; stays null until apply() gets past the empty check, and is
     * deleted in onDestroy().
     */
    private String mImagePath;

    @Override
    public void initView() {
        mStickerAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_video_sticke);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mDataBinding.rvSticker.addItemDecoration(new HorizontalSpacingItemDecoration(11));
        // The fragment itself receives item clicks, which end up in onItemClickCallback.
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void apply() {
        // With no sticker in the view's bank there is nothing to render, so the user is told and
        // no file or video work starts.
        if (mVideoEditActivity.mStickerView.getBank().isEmpty()) {
            ToastUtils.showShort(R.string.please_select_sticker);
            return;
        }
        // The helper tools are turned off before the snapshot so they are not drawn into the
        // bitmap.
        mVideoEditActivity.mStickerView.setShowHelpToolFlag(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(mVideoEditActivity.mStickerView);
        mImagePath = WorkPathUtil.generateImgFilePath(".png");
        ImageUtils.save(bitmap, mImagePath, Bitmap.CompressFormat.PNG);
        // The overlay starts at 0,0 and is stretched to the original video size, so the snapshot
        // covers the whole frame.
        EpDraw draw = new EpDraw(mImagePath, 0, 0, mVideoOriWidth, mVideoOriHeight, false);
        draw.setRotate(0f);
        String videoPath = WorkPathUtil.generateVideoFilePath("");
        EpVideo epVideo = new EpVideo(getMainPath());
        epVideo.addDraw(draw);
        // The output path is given both to the editor and to the listener that handles the result.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(videoPath), getOnEditorListener(videoPath));
    }

    @Override
    public void initData() {
        // Resource ids of the offered stickers, in the order they appear in the strip.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.b1);
        list.add(R.drawable.b2);
        list.add(R.drawable.b3);
        list.add(R.drawable.b4);
        list.add(R.drawable.b5);
        list.add(R.drawable.b6);
        list.add(R.drawable.b7);
        list.add(R.drawable.b8);
        list.add(R.drawable.b9);
        list.add(R.drawable.b10);
        list.add(R.drawable.b11);
        list.add(R.drawable.b12);
        list.add(R.drawable.c1);
        list.add(R.drawable.c2);
        list.add(R.drawable.c3);
        list.add(R.drawable.c4);
        list.add(R.drawable.c5);
        list.add(R.drawable.c6);
        list.add(R.drawable.c7);
        list.add(R.drawable.c8);
        list.add(R.drawable.c9);
        list.add(R.drawable.c10);
        list.add(R.drawable.c11);
        list.add(R.drawable.c12);
        list.add(R.drawable.c13);
        list.add(R.drawable.c14);
        list.add(R.drawable.c15);
        list.add(R.drawable.c16);
        list.add(R.drawable.c17);
        mStickerAdapter.setList(list);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_sticker;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the snapshot written by the most recent apply().
        FileUtils.delete(mImagePath);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        View view = mVideoEditActivity.mStickerView;
        // The activity's sticker view may not exist yet, in which case nothing is toggled.
        if (view == null) return;
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectItem first clears earlier selections, so only the tapped sticker is highlighted.
        mStickerAdapter.selectItem(position);
        int resId = mStickerAdapter.getItem(position);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        mVideoEditActivity.mStickerView.a(bitmap);
    }
}

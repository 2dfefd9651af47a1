/*
 * Lets the user type text, choose its color and burn it into the video. Text from the input field
 * goes into the activity's shared text sticker view, either through the keyboard's Done action or
 * the add button. The first row of the color list opens a color picker; its OK button recolors
 * both the sticker and that row's swatch, while the other rows apply a preset color straight away.
 * apply() renders the sticker view to a PNG, overlays it on the main video with EpEditor, and
 * passes the result to the base class listener. The PNG is deleted when the fragment is destroyed.
 */
package flc.ast.fragment.videoEdit;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.ui.ColorPicker;

import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.FragmentEditVideoTextBinding;
import flc.ast.stkFragment.StkBaseAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.WorkPathUtil;

public class AddTextFragment extends BaseVideoEditFragment<FragmentEditVideoTextBinding> {

    private ColorPicker mColorPicker;

    private String mImagePath;

    private StkBaseAdapter<ColorDrawable> mColorAdapter;

    @Override
    public void initView() {
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_color_2);
        mDataBinding.rvTextColor.setAdapter(mColorAdapter);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTextColor.addItemDecoration(new HorizontalSpacingItemDecoration(8));
        mColorAdapter.setOnItemClickListener(this);

        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
        mDataBinding.ivAddText.setOnClickListener(this);
        // Done on the soft keyboard does the same as the add button; returning true consumes that
        // action, and any other action falls through to the default handling.
        mDataBinding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setText();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Empty input shows the field's hint as a toast and leaves the sticker unchanged; otherwise
     * the keyboard is hidden before the sticker text is replaced.
     */
    private void setText() {
        String text = mDataBinding.etText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(mDataBinding.etText.getHint().toString());
            return;
        }
        KeyboardUtils.hideSoftInput(mDataBinding.etText);
        mVideoEditActivity.mTextStickerView.setText(text);
    }

    @Override
    public void apply() {
        // The check is on the sticker's text, not the field, so text typed but never confirmed
        // does not count.
        if (TextUtils.isEmpty(mVideoEditActivity.mTextStickerView.getText())) {
            ToastUtils.showShort(mDataBinding.etText.getHint().toString());
            return;
        }
        // The help box is hidden before the snapshot so the saved bitmap holds the text without
        // the editing frame.
        mVideoEditActivity.mTextStickerView.setShowHelpBox(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(mVideoEditActivity.mTextStickerView);
        mImagePath = WorkPathUtil.generateImgFilePath(".png");
        // PNG keeps the bitmap's alpha channel, so transparent pixels stay transparent in the
        // overlay.
        ImageUtils.save(bitmap, mImagePath, Bitmap.CompressFormat.PNG);

        // The overlay is placed at 0,0 and sized to the original video's width and height, so it
        // covers the whole frame. Both fields stay -1 until the player has reported its size.
        EpDraw epDraw = new EpDraw(mImagePath, 0, 0, mVideoOriWidth, mVideoOriHeight, false);
        epDraw.setRotate(0);

        String output = WorkPathUtil.generateVideoFilePath("");
        EpVideo epVideo = new EpVideo(getMainPath());
        epVideo.addDraw(epDraw);
        // EpEditor.exec reports back through the base listener, which shows progress and, on
        // success, makes the output the new main path through next().
        EpEditor.exec(epVideo, new EpEditor.OutputOption(output), getOnEditorListener(output));
    }

    @Override
    public void initData() {
        // Row 0 is a transparent placeholder that later shows the custom color. The other rows
        // come from color.json, parsed by Color.parseColor, so an entry such as "#FF0000" becomes
        // an opaque red swatch; a malformed entry makes parseColor throw.
        List<ColorDrawable> list = new ArrayList<>();
        list.add(new ColorDrawable(Color.TRANSPARENT));
        List<String> colorList = GsonUtils.fromJson(ResourceUtils.readAssets2String("color.json"),
            new TypeToken<List<String>>() {
            }.getType());
        for (String s : colorList) {
            list.add(new ColorDrawable(Color.parseColor(s)));
        }
        mColorAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.ivAddText:
                setText();
                break;
            // The OK button of the picker dialog lands here because onItemClickCallback registers
            // this fragment as its listener.
            case R.id.okColorButton:
                int color = mColorPicker.getColor();
                mVideoEditActivity.mTextStickerView.setTextColor(color);
                mColorPicker.dismiss();
                // The drawable in row 0 is changed in place, and notifyItemChanged(0) redraws only
                // that row, so the swatch shows the last custom color.
                mColorAdapter.getItem(0).setColor(color);
                mColorAdapter.notifyItemChanged(0);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_text;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mImagePath is still null if apply never ran.
        FileUtils.delete(mImagePath);
    }

    /**
     * The sticker is only visible while this tool is showing, so it does not stay over the preview
     * when another tool is selected.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (mVideoEditActivity.mTextStickerView == null) {
            return;
        }
        mVideoEditActivity.mTextStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The OK button is looked up after show() and given this fragment as its listener each
        // time the picker opens. Both branches then move the selection highlight to the clicked
        // row.
        if (position == 0) {
            mColorPicker.show();
            View okButton = mColorPicker.findViewById(R.id.okColorButton);
            okButton.setOnClickListener(this);
        } else {
            ColorDrawable colorDrawable = mColorAdapter.getItem(position);
            mVideoEditActivity.mTextStickerView.setTextColor(colorDrawable.getColor());
        }
        mColorAdapter.selectItem(position);
    }
}

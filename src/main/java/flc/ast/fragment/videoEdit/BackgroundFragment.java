/*
 * Places the video on a solid color canvas that is larger than the frame. The user picks a preset
 * color from an eight-column grid, or a custom color through the picker opened from the first
 * cell. The choice is stored in mCurrentColor and previewed on the activity's background view.
 * apply() enlarges the canvas by a fixed margin and has EpEditor fill it with that color; the base
 * class listener then installs the result.
 */
package flc.ast.fragment.videoEdit;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.ui.ColorPicker;

import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.FragmentEditVideoBackgroundBinding;
import flc.ast.stkFragment.GridSpacingItemDecoration;
import flc.ast.stkFragment.StkBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.WorkPathUtil;

public class BackgroundFragment extends BaseVideoEditFragment<FragmentEditVideoBackgroundBinding> {

    private StkBaseAdapter<ColorDrawable> mColorAdapter;
    private ColorPicker mColorPicker;

    /**
     * The 90 dp margin is converted to pixels and added to both width and height. For example, at
     * 3x density it is 270 px, so 1920x1080 becomes 2190x1350.
     */
    private final int mBackgroundWidth = SizeUtils.dp2px(90.0f);

    private int mCurrentColor;

    private String mOutput;

    @Override
    public void apply() {
        // Color.TRANSPARENT (the value 0) means no color chosen; initData sets it, so apply
        // refuses until a cell or the picker has supplied a color.
        if (mCurrentColor == Color.TRANSPARENT) {
            ToastUtils.showShort(R.string.please_select_color);
            return;
        }
        int width = mVideoOriWidth + mBackgroundWidth;
        int height = mVideoOriHeight + mBackgroundWidth;

        mOutput = WorkPathUtil.generateVideoFilePath("");

        // RRGGBBAA with full alpha
        int argb = mCurrentColor & 0xffffff | 0xff000000;
        // The alpha is forced to opaque and moved last. For example, mCurrentColor 0x80FF8800
        // becomes argb 0xFFFF8800, which is formatted as "FF8800FF".
        String rgba = String.format("%02X%02X%02X%02X", argb >> 16 & 0xff, argb >> 8 & 0xff, argb & 0xff, argb >> 24 & 0xff);
        EpEditor.insertBgColor(getMainPath(), width, height, rgba, mOutput, getOnEditorListener(mOutput));
    }

    @Override
    public void initData() {
        List<ColorDrawable> list = new ArrayList<>();
        // Row 0 is a transparent placeholder for the custom color; the remaining rows are parsed
        // from color.json.
        list.add(new ColorDrawable(Color.TRANSPARENT));
        List<String> colorList = GsonUtils.fromJson(ResourceUtils.readAssets2String("color.json"),
            new TypeToken<List<String>>() {
            }.getType());
        for (String s : colorList) {
            list.add(new ColorDrawable(Color.parseColor(s)));
        }
        mColorAdapter.setList(list);
        mCurrentColor = Color.TRANSPARENT;
    }

    @Override
    public void initView() {
        mColorAdapter = new StkBaseAdapter<>(8, R.layout.item_color);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        // The span count of 8 gives eight color cells per grid row.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        mDataBinding.rvColor.addItemDecoration(new GridSpacingItemDecoration(8, 8, 10, 0));
        mColorAdapter.setOnItemClickListener(this);
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            // The picked color is stored, shown in swatch 0 (redrawn on its own) and previewed on
            // the activity's background view.
            case R.id.okColorButton:
                int color = mColorPicker.getColor();
                mCurrentColor = color;
                mColorPicker.dismiss();
                mColorAdapter.getItem(0).setColor(color);
                mColorAdapter.notifyItemChanged(0);
                mVideoEditActivity.mBackgroundView.setBackground(new ColorDrawable(color));
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_background;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mOutput is the file written by apply and is null if apply never ran; after a success the
        // base onDestroy also deletes the same path through mOutFilePath.
        FileUtils.delete(mOutput);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 opens the picker and registers this fragment on its OK button; any other row
        // applies its preset at once. The highlight moves in both cases.
        if (position == 0) {
            mColorPicker.show();
            View okButton = mColorPicker.findViewById(R.id.okColorButton);
            okButton.setOnClickListener(this);
        } else {
            ColorDrawable colorDrawable = mColorAdapter.getItem(position);
            mCurrentColor = colorDrawable.getColor();
            mVideoEditActivity.mBackgroundView.setBackground(colorDrawable);
        }
        mColorAdapter.selectItem(position);
    }
}

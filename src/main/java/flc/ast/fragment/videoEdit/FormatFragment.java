/*
 * Converts the main video to another container format. The screen shows the source extension and
 * an initial target from the "data" argument. The user can change the target and other settings
 * through VideoFormatDialog and rename the output through RenameDialog. The start button checks
 * the fields, turns the target text into a VideoFormat and calls convertFormat. When the output is
 * ready, it opens VideoEditingActivity with SaveFormatFragment and passes the file name as
 * "title".
 */
package flc.ast.fragment.videoEdit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import editor.EditorHolder;

import editorimpl.VideoEditorImpl;

import flc.ast.activity.VideoEditingActivity;
import flc.ast.databinding.FragmentEditVideoFormatBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.VideoFormatDialog;

import llsp.ytre.lkj.R;

import stark.common.basic.media.video.VideoFormat;

import com.blankj.utilcode.util.FileUtils;

/**
 * 转换格式
 */
public class FormatFragment extends BaseVideoEditFragment<FragmentEditVideoFormatBinding> {
    private VideoFormatDialog mVideoFormatDialog;
    private RenameDialog mRenameDialog;

    public FormatFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_format;
    }

    @Override
    public void initView() {
        String fileSuffix = FileUtils.getFileExtension(getMainPath());
        // The main path's extension is upper-cased for display, so "mp4" shows as "MP4".
        mDataBinding.tvSourceFormat.setText(fileSuffix.toUpperCase());

        mDataBinding.setClickListener(this);
        mVideoFormatDialog = new VideoFormatDialog(mContext);
        mVideoEditActivity.mTitle.setEndText("");
        mRenameDialog = new RenameDialog(mContext, new RenameDialog.OnRenameListener() {
            @Override
            public void onRename(String name) {
                // The new name is shown in tvFileName, which onOutputReady later sends as the save
                // title.
                mDataBinding.tvFileName.setText(name);
            }
        });
    }

    @Override
    public void initData() {
        if (getArguments() == null) {
            return;
        }
        VideoFormat videoFormat = (VideoFormat) getArguments().getSerializable("data");
        if (videoFormat == null) {
            return;
        }
        String suffix = videoFormat.getSuffix();
        // Format suffixes start with a dot, so at least two characters are needed to leave a name;
        // ".mp4" becomes "MP4".
        if (suffix == null || suffix.length() <= 1) {
            return;
        }
        suffix = suffix.substring(1).toUpperCase();
        mDataBinding.tvTargetFormat.setText(suffix);
    }

    /**
     * Conversion is started by the start button, not by apply.
     */
    @Override
    public void apply() {
    }

    @Override
    public void onOutputReady(String path) {
        // 转换成功后带上标题进入保存界面
        String title = mDataBinding.tvFileName.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // SaveFormatFragment.getFileName reads this "title" to name the saved file.
        VideoEditingActivity.goTo(mContext, path, SaveFormatFragment.class, bundle);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.btnStartConvert:
                convert();
                break;
            case R.id.flTargetFormat:
                mVideoFormatDialog.show(getString(R.string.format), mDataBinding.tvTargetFormat);
                break;
            case R.id.tvFormatPlayName:
                mRenameDialog.show();
                break;
            default:
                // Any other clicked view is treated as a setting value: the first child of its
                // parent gives the dialog title, and the clicked view is passed to the dialog as
                // its TextView.
                ViewGroup vg = (ViewGroup) view.getParent();
                View currView = vg.getChildAt(0);
                if (currView instanceof TextView) {
                    String title = ((TextView) currView).getText().toString();
                    mVideoFormatDialog.show(title, (TextView) view);
                }
                break;
        }
    }

    private void convert() {
        TextView[] tvs = new TextView[]{
            mDataBinding.tvFileName,
            mDataBinding.tvResolutionValue,
            mDataBinding.tvCodecValue,
            mDataBinding.tvQualityValue
        };
        // The first empty field stops the conversion and shows that field's hint as the toast
        // text.
        for (TextView tv : tvs) {
            if (TextUtils.isEmpty(tv.getText())) {
                ToastUtils.showShort(tv.getHint().toString());
                return;
            }
        }

        // Target text such as "MP4" becomes ".MP4" and is matched case-insensitively against each
        // format suffix. With no match MP4 is used, and when several formats match, the last one
        // wins.
        String suffix = "." + mDataBinding.tvTargetFormat.getText().toString();
        VideoFormat videoFormat = VideoFormat.MP4;
        VideoFormat[] videoFormats = VideoFormat.values();
        for (VideoFormat format : videoFormats) {
            String formatName = format.getSuffix();
            if (formatName.equalsIgnoreCase(suffix)) {
                videoFormat = format;
            }
        }

        ((VideoEditorImpl) EditorHolder.editor).convertFormat(
            getMainPath(),
            videoFormat,
            getIEditorListener());
    }
}

/*
 * Format conversion tab. Tapping a view tagged with a VideoFormat remembers that format and opens
 * a video picker. The picked path goes to VideoEditingActivity together with the format fragment
 * and a "data" bundle holding the format. A child FileRecordFragment lists files in the
 * video_format folder, and the clear button asks through EmptyDialog before removing them.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.VideoEditingActivity;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;
import flc.ast.databinding.FragmentVideoFormatBinding;
import flc.ast.dialog.EmptyDialog;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import java.util.List;

import com.blankj.utilcode.util.FragmentUtils;
import util.StoragePath;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;

public class VideoFormatFragment extends BaseNoModelFragment<FragmentVideoFormatBinding> implements EmptyDialog.OnConfirmEmptyListener {

    private FileRecordFragment mFragment;
    private EmptyDialog mEmptyDialog;
    /**
     * Set by the click just before the picker launches and serialized into the bundle when the
     * result arrives.
     */
    private VideoFormat mVideoFormat;
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new ActivityResultCallback<List<SelectMediaEntity>>() {
        @Override
        public void onActivityResult(List<SelectMediaEntity> result) {
            if (result == null || result.isEmpty()) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mVideoFormat);
            String path = result.get(0).getPath();
            VideoEditingActivity.goTo(mContext, path, BaseVideoEditFragment.FragmentClasses.formatFragment, bundle);
        }
    });

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.setClickListener(this);
        mFragment = FileRecordFragment.getInstance(StoragePath.getRootDir() + "/video_format");
        FragmentUtils.add(getChildFragmentManager(), mFragment, mDataBinding.flFormatRecord.getId());
        mEmptyDialog = new EmptyDialog(mContext, this);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        // The clear button only opens the confirmation, and deletion happens in onConfirmEmpty.
        if (id == R.id.tvFormatClear) {
            mEmptyDialog.show();
            return;
        }
        Object tag = view.getTag();
        // Clicks on views without a VideoFormat tag, other than the clear button, are ignored.
        if (!(tag instanceof VideoFormat)) return;
        mVideoFormat = (VideoFormat) tag;
        SelectConfig videoSelConfig = SelectConfig.getVideoSelConfig();
        mLauncher.launch(videoSelConfig);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_format;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Forwards visibility changes to the child record list. mFragment is assigned in initView,
        // so this relies on initView having run.
        mFragment.onHiddenChanged(hidden);
    }

    @Override
    public void onConfirmEmpty() {
        // Runs after the user confirms in EmptyDialog and hands deletion of the listed records to
        // the child's delAll.
        mFragment.delAll();
    }
}

/*
 * Recording history tab that attaches the event-stat containers and embeds a FileRecordFragment
 * listing files under the video_record folder of the storage root.
 */
package flc.ast.fragment;

import flc.ast.databinding.FragmentVideoRecordBinding;

import com.blankj.utilcode.util.FragmentUtils;
import util.StoragePath;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class VideoRecordFragment extends BaseNoModelFragment<FragmentVideoRecordBinding> {
    private FileRecordFragment mFragment;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mFragment = FileRecordFragment.getInstance(StoragePath.getRootDir() + "/video_record");
        FragmentUtils.add(getChildFragmentManager(), mFragment, mDataBinding.flVideoRecord.getId());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_record;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Passes visibility changes to the embedded list. That list is assigned only in initView,
        // so a call before initView finds mFragment null.
        mFragment.onHiddenChanged(hidden);
    }
}

package flc.ast.fragment;

import flc.ast.databinding.FragmentVideoRecordBinding;

import util.FragmentHelper;
import util.StoragePath;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Shows files under the video_record directory. Opening and deleting are handled by
 * FileRecordFragment.
 */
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
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.b);
        mFragment = FileRecordFragment.getInstance(StoragePath.getRootDir() + "/video_record");
        FragmentHelper.add(getChildFragmentManager(), mFragment, mDataBinding.c.getId());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_record;
    }

    @Override
    public void onHiddenChanged(boolean z) {
        // Forwarded because child fragments do not get this callback themselves. mFragment is null
        // before initView.
        mFragment.onHiddenChanged(z);
    }
}

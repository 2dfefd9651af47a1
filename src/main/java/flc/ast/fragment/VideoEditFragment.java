package flc.ast.fragment;

import flc.ast.databinding.FragmentVideoEditBinding;

import util.FragmentHelper;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Page that embeds VideoEditListFragment as a child fragment.
 */
public class VideoEditFragment extends BaseNoModelFragment<FragmentVideoEditBinding> {

    @Override
    public int getPageType() {
        // Page types are 1 here, 2 in VideoRecordFragment and 3 in VideoFormatFragment.
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.b);

        // A new child instance is added each time initView runs.
        VideoEditListFragment videoEditListFragment = new VideoEditListFragment();
        FragmentHelper.add(getChildFragmentManager(), videoEditListFragment, mDataBinding.c.getId());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_edit;
    }
}

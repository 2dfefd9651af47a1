/*
 * Video editing tab that attaches two event-stat containers and hosts a VideoEditListFragment as a
 * child inside flVideo.
 */
package flc.ast.fragment;

import flc.ast.databinding.FragmentVideoEditBinding;

import com.blankj.utilcode.util.FragmentUtils;

import llsp.ytre.lkj.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class VideoEditFragment extends BaseNoModelFragment<FragmentVideoEditBinding> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // A new child instance is added unless one was restored into the container.
        VideoEditListFragment videoEditListFragment = new VideoEditListFragment();
        // The lookup is by container id, not by class or tag, so any fragment already in flVideo
        // blocks the add and the new instance is dropped.
        if (getChildFragmentManager().findFragmentById(mDataBinding.flVideo.getId()) == null)
            FragmentUtils.add(getChildFragmentManager(), videoEditListFragment, mDataBinding.flVideo.getId());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_edit;
    }
}

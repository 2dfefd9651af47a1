/*
 * Grid of video editing tools. Tapping one records the editor fragment class it maps to and opens
 * a video picker. When the picker returns, the first chosen video's path and that class go to
 * VideoEditingActivity. Because mFragmentClass is shared between the tap and the asynchronous
 * result, the callback uses whichever tool was tapped last.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.VideoEditingActivity;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;
import flc.ast.stkFragment.BaseListFragment;
import flc.ast.stkFragment.GridSpacingItemDecoration;
import flc.ast.stkFragment.StkBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import llsp.ytre.lkj.R;

import stark.common.basic.inf.IRetCallback;

import edit.ItemEditModel;

public class VideoEditListFragment extends BaseListFragment<ItemEditModel> {

    /**
     * Set on each tap before the picker launches and read in the result callback. A null value
     * means nothing is launched.
     */
    private Class<? extends Fragment> mFragmentClass;
    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new ActivityResultCallback<List<SelectMediaEntity>>() {
        @Override
        public void onActivityResult(List<SelectMediaEntity> result) {
            // A cancelled or empty selection returns quietly. With several items, only the first
            // path is used.
            if (result == null || result.isEmpty()) return;
            String path = result.get(0).getPath();
            VideoEditingActivity.goTo(mActivity, path, mFragmentClass);
        }
    });

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return new GridSpacingItemDecoration(2, 0);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<ItemEditModel> adapter, @NonNull View view, int position) {
        ItemEditModel editModel = adapter.getItem(position);
        mFragmentClass = editModel.fragmentClass;
        // Tools without a fragment class do nothing, though mFragmentClass is still overwritten
        // with null.
        if (mFragmentClass == null) return;
        SelectConfig videoSelConfig = SelectConfig.getVideoSelConfig();
        mLauncher.launch(videoSelConfig);
    }

    @Override
    public void getData(IRetCallback<List<ItemEditModel>> retCb, int pageIndex) {
        List<ItemEditModel> list = new ArrayList<>();
        // Each entry pairs an icon, a localized label and the editor class that opens when it is
        // tapped.
        list.add(new ItemEditModel(R.drawable.spcj1, getString(R.string.video_cropping), BaseVideoEditFragment.FragmentClasses.croppingFragment));
        list.add(new ItemEditModel(R.drawable.splv1, getString(R.string.video_filter), BaseVideoEditFragment.FragmentClasses.filterFragment));
        list.add(new ItemEditModel(R.drawable.spxz1, getString(R.string.video_rotate), BaseVideoEditFragment.FragmentClasses.rotateFragment));
        list.add(new ItemEditModel(R.drawable.sppj1, getString(R.string.video_sticker), BaseVideoEditFragment.FragmentClasses.stickFragment));
        list.add(new ItemEditModel(R.drawable.spys1, getString(R.string.video_compress), BaseVideoEditFragment.FragmentClasses.compressFragment));
        list.add(new ItemEditModel(R.drawable.spbj1, getString(R.string.video_background), BaseVideoEditFragment.FragmentClasses.backgroundFragment));
        list.add(new ItemEditModel(R.drawable.tjwz1, getString(R.string.video_add_text), BaseVideoEditFragment.FragmentClasses.addTextFragment));
        list.add(new ItemEditModel(R.drawable.spcj1_2, getString(R.string.video_trim), BaseVideoEditFragment.FragmentClasses.cutFragment));
        list.add(new ItemEditModel(R.drawable.spbs1, getString(R.string.video_speed), BaseVideoEditFragment.FragmentClasses.speedFragment));
        list.add(new ItemEditModel(R.drawable.spdf1, getString(R.string.video_reverse), BaseVideoEditFragment.FragmentClasses.reverseFragment));
        retCb.onResult(list);
    }
}

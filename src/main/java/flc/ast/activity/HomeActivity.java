package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoFormatFragment;
import flc.ast.fragment.VideoRecordFragment;

import java.util.ArrayList;
import java.util.List;

import llsp.ytre.lkj.R;

/**
 * The launcher: hosts the pages 1 to 3 (edit tools, saved videos, format conversion) and switches
 * between them with the bottom tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final List<Fragment> mPages = new ArrayList<>();
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mPages.add(new VideoEditFragment());
        mPages.add(new VideoRecordFragment());
        mPages.add(new VideoFormatFragment());
        mTabs = new View[]{mDataBinding.tvEdit, mDataBinding.tvRecord, mDataBinding.tvFormat};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        onClickCallback(mTabs[0]);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(mTabs[i] == v);
            if (mTabs[i] == v) {
                showPage(mPages.get(i));
            }
        }
    }

    /**
     * A page is added when first shown: a page hidden before its view exists would not be ready.
     */
    private void showPage(Fragment page) {
        FragmentManager fm = getSupportFragmentManager();
        if (!page.isAdded()) {
            FragmentUtils.add(fm, page, mDataBinding.flHome.getId());
        }
        FragmentUtils.showHide(page, FragmentUtils.getFragments(fm));
    }
}

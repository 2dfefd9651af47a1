/*
 * Lets the user pick photos or videos within the counts set by a SelectConfig passed in under
 * CONFIG. After the storage permission is granted, MediaLoader fills the grid from doBackground
 * and accept. A tap on a grid cell selects it, and the bottom strip is rebuilt from the adapter's
 * selectedMedia. A tap on a strip item deselects it in the grid as well. The end action checks the
 * minimum and returns the selection as an ArrayList under RESULTS with RESULT_OK.
 */
package flc.ast.albumSelection;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.stkFragment.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import h1.MediaModes;

import io.reactivex.rxjava3.core.ObservableEmitter;

import j1.MediaLoader;

import java.util.ArrayList;
import java.util.List;

import llsp.ytre.lkj.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {
    /**
     * Intent extra key for the incoming SelectConfig.
     */
    public final static String CONFIG = "config";
    /**
     * Intent extra key for the returned ArrayList of SelectMediaEntity.
     */
    public final static String RESULTS = "return";
    private MediaModes.Mode mMode;
    private int minCount;
    private int maxCount;
    private String mSelectText;
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mSelectAdapter = new SelectAdapter(3);
        mDataBinding.rvSelect.setAdapter(mSelectAdapter);
        // The span count of 3 matches the adapter and the spacing decoration below.
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelect.addItemDecoration(new GridSpacingItemDecoration(3, 12, 10));
        mSelectAdapter.setOnItemClickListener(this);
        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvBottom.setAdapter(mBottomAdapter);
        mDataBinding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBottom.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);
        mDataBinding.ivOK.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {
            // With a maximum of one, a tap replaces the selection instead of toggling, so tapping
            // another cell moves the choice; no order label is written in this branch.
            if (maxCount == 1) {
                mSelectAdapter.selectedMedia.clear();
                mSelectAdapter.selectedMedia.put(position, mSelectAdapter.getItem(position));
                mSelectAdapter.notifyDataSetChanged();
            } else
                mSelectAdapter.toggleSelection(position);
            // The strip is rebuilt in selectedMedia's insertion order, which is the order of
            // selection.
            ArrayList<SelectMediaEntity> validData = new ArrayList<>(mSelectAdapter.selectedMedia.values());
            mBottomAdapter.setList(validData);
        } else {
            SelectMediaEntity item = mBottomAdapter.getItem(position);
            // Finds the entity's grid position by getItemPosition; the grid entry is toggled off
            // only if it is still selected.
            int gridPosition = mSelectAdapter.getItemPosition(item);
            SelectMediaEntity selectMediaEntity = mSelectAdapter.selectedMedia.get(gridPosition);
            if (selectMediaEntity != null) {
                mSelectAdapter.toggleSelection(gridPosition);
            }
            mBottomAdapter.remove(item);
        }
        // Shows how many are chosen against the maximum, e.g. 2 and 9 for a multi-select config.
        String string = String.format(mSelectText, mBottomAdapter.getValidData().size(), maxCount);
        mDataBinding.tvSelected.setText(string);
    }

    @Override
    public void initData() {
        SelectConfig config = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config the mode and counts stay unset and no media is loaded.
        if (config == null) return;
        mMode = config.getMode();
        minCount = config.getMinCount();
        maxCount = config.getMaxCount();
        // PHOTO and VIDEO choose the counter text; other modes leave mSelectText unchanged.
        if (mMode == MediaModes.Mode.PHOTO){
            mSelectText = getString(R.string.selected_picture);
        } else if (mMode == MediaModes.Mode.VIDEO){
            mSelectText = getString(R.string.selected_video);
        }
        mDataBinding.tvSelected.setText(String.format(mSelectText, 0, maxCount));
        getPermission();
    }

    @Override
    public void onClickEnd() {
        int minSize = mSelectAdapter.selectedMedia.size();
        // A multi-select config needs at least 2, so with one item chosen the toast reports the
        // minimum and the screen stays open.
        if (minSize < minCount) {
            ToastUtils.showShort(getString(R.string.select_count_small_mincount, minCount));
            return;
        }
        Intent data = new Intent();
        ArrayList<SelectMediaEntity> media = new ArrayList<>(mSelectAdapter.selectedMedia.values());
        data.putExtra(RESULTS, media);
        setResult(RESULT_OK, data);
        finish();
    }

    private void getPermission() {
        // Fallback description for modes other than PHOTO and VIDEO.
        String permissionDesc = "全选";
        if (mMode == MediaModes.Mode.PHOTO)
            permissionDesc = getString(R.string.get_picture_permission);
        else if (mMode == MediaModes.Mode.VIDEO)
            permissionDesc = getString(R.string.get_video_permission);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(permissionDesc)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The loading dialog shows only after the permission is granted, and
                        // getData's accept dismisses it.
                        showDialog(getString(R.string.loading));
                        getData();
                    }
                }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> models = MediaLoader.load(mContext, mMode);
                emitter.onNext(models);
            }

            @Override
            public void accept(List<SelectMediaEntity> models) {
                dismissDialog();
                // setList replaces the grid content.
                mSelectAdapter.setList(models);
            }
        });
    }
}

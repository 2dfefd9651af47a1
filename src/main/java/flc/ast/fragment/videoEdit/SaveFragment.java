/*
 * Exports the edited main video when the export button is tapped. save shows a progress dialog and
 * waits one second. In the background it then copies the file to public media storage and also to
 * a folder under StoragePath's root. On a non-null Uri it shows success and closes both this
 * activity and VideoEditingActivity. Subclasses change the folder and file name through
 * getSaveRelativePath and getFileName.
 */
package flc.ast.fragment.videoEdit;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.VideoEditingActivity;
import flc.ast.databinding.FragmentEditVideoSaveBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import util.StoragePath;

/**
 * 保存视频
 */
public class SaveFragment extends BaseVideoEditFragment<FragmentEditVideoSaveBinding> {
    public SaveFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_save;
    }

    @Override
    public void initView() {
        mDataBinding.tvExport.setOnClickListener(this);
        mVideoEditActivity.mTitle.setEndText("");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view.getId() == R.id.tvExport) {
            save();
        }
    }

    @Override
    public void apply() {
    }

    private void save() {
        showDialog(getString(R.string.saving));
        // The Handler is bound to the looper of the thread that calls save, here the click
        // handler's thread, and delays the work by 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> emitter) {
                        String mainPath = getMainPath();
                        // The Uri from the public copy is what decides success in accept.
                        Uri uri =
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, mainPath);
                        String fileName = getFileName(mainPath);
                        // The target path is root, then relative folder, then separator, then
                        // name; for example, root "/r" and file "a.mp4" give
                        // "/r/video_record/a.mp4".
                        FileUtils.copy(mainPath,
                            StoragePath.getRootPath() + getSaveRelativePath() + File.separator + fileName);
                        emitter.onNext(uri);
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        // A null Uri only dismisses the dialog and leaves the user on this screen
                        // with no message.
                        if (uri != null) {
                            ToastUtils.showShort(R.string.save_success);
                            mActivity.finish();
                            ActivityUtils.finishActivity(VideoEditingActivity.class);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * SaveFormatFragment overrides this to use its own folder.
     */
    @NonNull
    public String getSaveRelativePath() {
        return "/video_record";
    }

    /**
     * By default the saved file keeps the main file's own name and extension.
     */
    @NonNull
    public String getFileName(String filePath) {
        return FileUtils.getFileName(filePath);
    }
}

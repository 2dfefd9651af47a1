/*
 * Shared base for the video edit tool fragments. On creation it binds to the host
 * VideoEditingActivity and the activity-scoped VideoViewModel, and copies the video size from each
 * MediaPlayer the view model publishes. Subclasses start an edit with getIEditorListener() or
 * getOnEditorListener(); both show a 0% progress dialog immediately. Success goes through
 * mIEditorListener, which records the output, starts playback, closes the dialog and runs the two
 * hooks. Only the getOnEditorListener() path then calls next() to make the output the activity's
 * main path; the recorded output is deleted on destroy.
 */
package flc.ast.fragment.videoEdit;

import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.VideoEditingActivity;

import com.blankj.utilcode.util.FileUtils;

import llsp.ytre.lkj.R;

import editor.EditorListener;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseVideoEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Last successful output path, set only in mIEditorListener.onSuccess and read by next() and
     * delTempPath().
     */
    private String mOutFilePath;

    public VideoViewModel mVideoViewModel;

    public VideoEditingActivity mVideoEditActivity;

    /**
     * -1 until playerLiveData delivers a player, so subclasses that read these fields before then
     * get -1.
     */
    public int mVideoOriWidth = -1;
    public int mVideoOriHeight = -1;

    //编辑操作的结果回调
    private final EditorListener mIEditorListener = new EditorListener() {
        // Steps run in this order: store the path, start playback, dismiss the dialog, then
        // onEditSuccess and onOutputReady.
        @Override
        public void onSuccess(String outputPath) {
            mOutFilePath = outputPath;
            mVideoEditActivity.start(outputPath);
            dismissDialog();
            onEditSuccess();
            onOutputReady(outputPath);
        }

        @Override
        public void onProgress(int progress) {
            // The same dialog is shown again with new text; for example, 42 gives the loading
            // string followed by "42%".
            showDialog(getString(R.string.loading) + progress + "%");
        }

        @Override
        public void onError(String errorMsg) {
            // errorMsg is not shown; every failure gets the same generic toast.
            dismissDialog();
            ToastUtils.showShort(R.string.video_failed);
        }
    };

    public abstract void apply();

    public void delTempPath() {
        FileUtils.delete(mOutFilePath);
    }

    /**
     * Showing the dialog is a side effect of getting the listener, so call this only right before
     * starting the edit.
     */
    public EditorListener getIEditorListener() {
        showDialog(getString(R.string.loading) + "0%");
        return mIEditorListener;
    }

    public String getMainPath() {
        return mVideoEditActivity.getMainPath();
    }

    /**
     * Each callback is posted to the UI thread because it touches the dialog and views. outputPath
     * is nullable and is passed through to onSuccess unchanged.
     */
    public OnEditorListener getOnEditorListener(@Nullable String outputPath) {
        showDialog(getString(R.string.loading) + "0%");
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIEditorListener.onSuccess(outputPath);
                        // next() runs after onSuccess has stored mOutFilePath, so it promotes the
                        // new output; in the reverse order it would pass the previous path.
                        next();
                    }
                });
            }

            @Override
            public void onFailure() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIEditorListener.onError("");
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Values outside 0 to 1 are dropped; for example, 0.374 becomes 37% after the int
                // cast.
                if (progress < 0 || progress > 1) {
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIEditorListener.onProgress((int) (progress * 100));
                    }
                });
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a VideoEditingActivity and throws ClassCastException
        // otherwise.
        mVideoEditActivity = (VideoEditingActivity) requireActivity();
        // The view model is scoped to the activity, so every tool fragment in it gets the same
        // instance and the same player updates.
        mVideoViewModel = new ViewModelProvider(requireActivity()).get(VideoViewModel.class);
        mVideoViewModel.playerLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                MediaPlayer mediaPlayer = (MediaPlayer) o;
                mVideoOriWidth = mediaPlayer.getVideoWidth();
                mVideoOriHeight = mediaPlayer.getVideoHeight();
            }
        });
    }

    @Override
    public DB initDataBinding(LayoutInflater inflater, int layoutResID, ViewGroup container) {
        DB dataBinding = super.initDataBinding(inflater, layoutResID, container);
        // The tag is cast to String, and the text before the first "、" becomes the activity title;
        // for example, "A、B" gives "A". A missing or empty tag leaves the title unchanged.
        String tag = (String) dataBinding.getRoot().getTag();
        if (!TextUtils.isEmpty(tag)) {
            mVideoEditActivity.setTitle(tag.split("、")[0]);
        }
        return dataBinding;
    }

    public void next() {
        // mOutFilePath is null if no edit has succeeded in this fragment yet.
        mVideoEditActivity.changeMainPath(mOutFilePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delTempPath();
    }

    /**
     * Hooks for subclasses, called after a success in this order: onEditSuccess, then
     * onOutputReady.
     */
    public void onEditSuccess() {
    }

    public void onOutputReady(String path) {
    }

    /**
     * Class constants for the twelve tool fragments, each typed as a Fragment subclass.
     */
    public static final class FragmentClasses {

        public static final Class<? extends Fragment> croppingFragment = CroppingFragment.class;
        public static final Class<? extends Fragment> filterFragment = FilterFragment.class;
        public static final Class<? extends Fragment> cutFragment = CutFragment.class;
        public static final Class<? extends Fragment> stickFragment = StickFragment.class;
        public static final Class<? extends Fragment> compressFragment = CompressFragment.class;
        public static final Class<? extends Fragment> backgroundFragment = BackgroundFragment.class;
        public static final Class<? extends Fragment> rotateFragment = RotateFragment.class;
        public static final Class<? extends Fragment> speedFragment = SpeedFragment.class;
        public static final Class<? extends Fragment> reverseFragment = ReverseFragment.class;
        public static final Class<? extends Fragment> addTextFragment = AddTextFragment.class;
        public static final Class<? extends Fragment> saveFragment = SaveFragment.class;
        public static final Class<? extends Fragment> formatFragment = FormatFragment.class;
    }
}

/*
 * Runs one video editing step: a VideoView with sticker, text-sticker, background and crop
 * overlays that a caller-chosen fragment drives through the public fields and methods. goTo puts
 * the video path and the fragment class into the intent, initView builds that fragment from the
 * intent and shows it alone, and initData hands the path to the player. A Handler tick runs every
 * 500 ms between onResume and onStop to move the time label and seek bar while playing. Fragments
 * call apply, changeMainPath and save to end a step, to reopen this screen on a result file, or to
 * export the video.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitiyVideoEditingBinding;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;
import flc.ast.fragment.videoEdit.VideoViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import util.StoragePath;

import llsp.ytre.lkj.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CutView;

/**
 * 视频编辑页面
 */
public class VideoEditingActivity extends BaseAc<ActivitiyVideoEditingBinding> {
    private String mEditVideoPath;
    public VideoView mVideoView;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    public View mBackgroundView;
    public CutView mCutView;
    private Handler mHandler;
    private VideoViewModel mVideoViewModel;
    /**
     * Reposts itself every 500 ms even while paused, and updates the views only while playing. A
     * position of 75300 ms gives "01:15" and progress 75, because the seek bar counts whole
     * seconds.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                int currentPosition = mDataBinding.videoView.getCurrentPosition();
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(currentPosition, "mm:ss"));
                mDataBinding.sbProgress.setProgress(currentPosition / 1000);
            }
            mHandler.postDelayed(this, 500);
        }
    };

    public static void goTo(Context context, String videoPath, Class<? extends Fragment> clz) {
        goTo(context, videoPath, clz, null);
    }

    /**
     * @param bundle 携带数据给Fragment。
     */
    public static void goTo(Context context, String videoPath, Class<? extends Fragment> clz, Bundle bundle) {
        // The bundle's extras are merged after "path" and "content", so a key with either name
        // replaces them; getFragment then hands every extra to the fragment as its arguments.
        Intent starter = new Intent(context, VideoEditingActivity.class);
        starter.putExtra("path", videoPath);
        starter.putExtra("content", clz);
        if (bundle != null) {
            starter.putExtras(bundle);
        }
        context.startActivity(starter);
    }

    @Override
    public int onCreate() {
        // May be null when the intent has no "path" extra, in which case initData skips setPlayer.
        mEditVideoPath = getIntent().getStringExtra("path");
        return R.layout.activitiy_video_editing;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mVideoView = mDataBinding.videoView;
        mStickerView = mDataBinding.stickerView;
        mTextStickerView = mDataBinding.textStickerView;
        mBackgroundView = mDataBinding.backgroundView;
        mCutView = mDataBinding.cutView;

        // Posted to in onResume; onStop removes the tick before onDestroy clears this field.
        mHandler = new Handler();
        mDataBinding.ivPlayStart.setOnClickListener(this);

        // 显示第一个菜单
        Fragment content = getFragment();
        FragmentUtils.add(getSupportFragmentManager(), content, mDataBinding.fragmentContainer.getId());

        // Every fragment in the manager is flagged with args_is_hide true and hidden. The content
        // fragment is then switched back to false and shown on its own.
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = FragmentUtils.getFragments(fm);
        for (Fragment fragment : fragments) {
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
                fragment.setArguments(bundle);
            }
            bundle.putBoolean("args_is_hide", true);
        }
        FragmentUtils.hide(fm);

        // getFragment already gave the content fragment the intent extras as arguments, so this
        // bundle normally exists; its flag, set true by the loop above, is flipped back to false.
        Bundle bundle = content.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            content.setArguments(bundle);
        }
        bundle.putBoolean("args_is_hide", false);
        FragmentUtils.show(content);

        // 初始化VideoViewModel
        mVideoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
    }

    @NonNull
    public Fragment getFragment() {
        Intent intent = getIntent();
        // Unchecked cast; the goTo signatures only accept a Fragment subclass for "content".
        Class<? extends Fragment> aClass = (Class<? extends Fragment>) intent.getSerializableExtra("content");
        Fragment fragment = ObjectUtil.createFragment(aClass);
        // The new fragment sees "path", "content" and any extras from goTo's bundle.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void initData() {
        // Without a path the player is never set up.
        if (TextUtils.isEmpty(mEditVideoPath))
            return;

        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivPlayStart) {
            // The selected state of ivPlayStart mirrors playback: selected while playing, cleared
            // by pause.
            if (mDataBinding.videoView.isPlaying()) {
                pause();
            } else {
                mVideoView.start();
                mDataBinding.ivPlayStart.setSelected(true);
            }
        }
    }

    @Override
    public void onClickEnd() {// 应用
        apply();
    }

    /**
     * The top fragment in the manager must be a BaseVideoEditFragment, or the cast throws; its
     * apply runs before playback pauses.
     */
    private void apply() {
        ((BaseVideoEditFragment) FragmentUtils.getTop(getSupportFragmentManager())).apply();
        pause();
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(mEditVideoPath);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                pause();
                // The tick stops updating once playback ends, so the bar is pinned to its max here
                // to show the end.
                int max = mDataBinding.sbProgress.getMax();
                mDataBinding.sbProgress.setProgress(max);
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Publishes the ready MediaPlayer through the shared VideoViewModel so the editing
                // fragments can use it.
                mVideoViewModel.playerLiveData.setValue(mp);
            }
        });

        // start sets the same path again and begins playback.
        start();
    }

    public void start() {
        start(mEditVideoPath);
    }

    public void start(String videoPath) {
        // Duration is in milliseconds; 95400 ms yields the total-time label here and a seek bar
        // max of 95 below, the same seconds unit the tick uses.
        long duration = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(duration));
        mVideoView.setVideoPath(videoPath);
        // Playback begins from 1 ms.
        mVideoView.seekTo(1);
        mVideoView.start();
        mDataBinding.ivPlayStart.setSelected(true);
        // The cast applies to the long before the division, so this is integer division of
        // milliseconds into whole seconds.
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(videoPath) / 1000);
    }

    public void pause() {
        mVideoView.pause();
        mDataBinding.ivPlayStart.setSelected(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop has already removed the tick, so nothing posts to the cleared Handler.
        mHandler = null;
        deleteTemporaryVideo();
    }

    /**
     * 删除临时生成的视频
     */
    private void deleteTemporaryVideo() {
        // Deletes only when a path is set and the app storage path string contains it.
        if (mEditVideoPath != null && StoragePath.getAppPath().contains(mEditVideoPath)) {
            FileUtils.delete(mEditVideoPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the current path, restarts playback and posts one
        // tick; onStop removes that tick, so ticks don't pile up.
        start();
        mHandler.post(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    /**
     * 改变主要显示路径
     */
    public void changeMainPath(String videoPath) {
        // An empty path means the step produced no file, so the user is asked to operate first and
        // nothing changes.
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showShort(getString(R.string.please_operate_first));
            return;
        }
        // Opens a new instance of this screen on the new file with the save fragment; deleting
        // before the assignment removes the old file, not the new one.
        goTo(mContext, videoPath, BaseVideoEditFragment.FragmentClasses.saveFragment);
        deleteTemporaryVideo();
        mEditVideoPath = videoPath;
        mVideoView.setVideoPath(videoPath);
    }

    /**
     * 当前视频路径。
     */
    public String getMainPath() {
        return mEditVideoPath;
    }


    /**
     * 保存操作
     */
    public void save() {
        showDialog(getString(R.string.saving));
        // The export starts 1000 ms after the saving dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Copies the private video to public storage for a Uri, and keeps a second
                        // copy under the app path, e.g. for out.mp4 in video_record/out.mp4.
                        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, mEditVideoPath);
                        String filename = FileUtils.getFileName(mEditVideoPath);
                        String recordPath = StoragePath.getAppPath() + "/video_record" + File.separator + filename;
                        FileUtils.copy(mEditVideoPath, recordPath);
                        emitter.onNext(uri);
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        // Only a non-null Uri shows success; finishActivity with this class also
                        // closes other open instances, such as the one that opened this one
                        // through changeMainPath.
                        if (uri != null) {
                            ToastUtils.showShort(R.string.save_success);
                            finish();
                            ActivityUtils.finishActivity(VideoEditingActivity.class);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * 设置当前标题
     */
    public void setTitle(String title) {
        mTitle.setTitleText(title);
    }
}

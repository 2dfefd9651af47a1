/*
 * Reverses the main video into a newly generated work path when the reverse button is tapped. A
 * flag allows this only once for each fragment instance. apply only calls next().
 */
package flc.ast.fragment.videoEdit;

import VideoHandle.EpEditor;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import editor.EditorHolder;

import editor.EditorListener;

import editorimpl.ReverseEditorCallback;
import editorimpl.VideoEditorImpl;

import flc.ast.databinding.FragmentEditVideoReverseBinding;

import llsp.ytre.lkj.R;

import stark.common.basic.utils.WorkPathUtil;

/**
 * 视频倒放
 */
public class ReverseFragment extends BaseVideoEditFragment<FragmentEditVideoReverseBinding> {
    /**
     * The flag is set on the first tap before the reverse starts; later taps only show the
     * already-reversed tip.
     */
    private boolean isReverse = false;

    public ReverseFragment() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video_reverse;
    }

    @Override
    public void initView() {
        mDataBinding.tvReverse.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void apply() {
        next();
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view.getId() == R.id.tvReverse) {
            if (isReverse) {
                ToastUtils.showShort(R.string.inverted);
                return;
            } else {
                isReverse = true;
            }
            VideoEditorImpl editor = (VideoEditorImpl) EditorHolder.editor;
            String mainPath = getMainPath();
            EditorListener listener = getIEditorListener();
            // 倒放视频和音频，输出到新生成的工作路径
            String outPath = WorkPathUtil.generateVideoFilePath(mainPath);
            // Completion goes to ReverseEditorCallback, built from the editor, the shared listener
            // and the output path, rather than through a VideoEditorImpl method.
            EpEditor.reverse(mainPath, outPath, true, true,
                new ReverseEditorCallback(editor, listener, outPath, null));
        }
    }
}

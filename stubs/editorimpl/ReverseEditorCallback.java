// Stand-in for the video editor library's bridge from an editor callback to an EditorListener on the main thread.
package editorimpl;

import VideoHandle.OnEditorListener;

import editor.EditorListener;

public class ReverseEditorCallback implements OnEditorListener {
    private final VideoEditorImpl mEditor;
    private final EditorListener mListener;
    private final String mOutPath;
    /** Message handed to onError on failure. */
    String errorMsg;

    public ReverseEditorCallback(VideoEditorImpl editor, EditorListener listener, String outPath, String errorMsg) {
        mEditor = editor;
        mListener = listener;
        mOutPath = outPath;
        this.errorMsg = errorMsg;
    }

    @Override
    public void onSuccess() {
        mEditor.post(() -> mListener.onSuccess(mOutPath));
    }

    @Override
    public void onFailure() {
        mEditor.post(() -> mListener.onError(errorMsg));
    }

    @Override
    public void onProgress(float progress) {
        mEditor.post(() -> mListener.onProgress((int) (progress * 100)));
    }
}

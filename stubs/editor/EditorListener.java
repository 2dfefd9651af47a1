// Stand-in for the video editor library's result callback (called on the main thread).
package editor;

public interface EditorListener {
    void onSuccess(String outputPath);

    void onProgress(int percent);

    void onError(String msg);
}

// Stand-in for the video editor library's holder of the shared editor.
package editor;

import editorimpl.VideoEditorImpl;

public class EditorHolder {
    public static VideoEditorImpl editor = new VideoEditorImpl();
}

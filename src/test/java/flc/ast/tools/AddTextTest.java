/*
 * Burns typed text into a clip with the add-text tool and compares the frames at time 0 before and
 * after. Empty text is refused with a toast equal to the field's hint, both from the add button
 * and from apply. After apply, background ffmpeg work switches the player to a new file, which
 * must have more than 300 pixels that changed strongly and now lie close to the chosen colour; the
 * editor then opens the save screen for that file.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import llsp.ytre.lkj.R;

/** Native graphics: the text is drawn and saved as a real PNG, as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextTest {

    @Test
    public void typedTextIsBurnedInInChosenColour() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "text.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.addTextFragment).get();
        View apply = activity.findViewById(R.id.tvTitleBarEnd);
        EditText text = activity.findViewById(R.id.etText);
        activity.findViewById(R.id.ivAddText).performClick();
        assertEquals(text.getHint().toString(), Videos.lastToast());
        // Clears the recorded toasts so the next check must see a new toast.
        ShadowToast.reset();
        apply.performClick();
        assertEquals(text.getHint().toString(), Videos.lastToast());
        text.setText("HELLO");
        // The Done action commits the typed text.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((RecyclerView) activity.findViewById(R.id.rvTextColor)).findViewHolderForAdapterPosition(3).itemView.performClick();
        apply.performClick();
        // The player points to a new file only once the output is ready.
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)));
        String out = Videos.playing(activity);
        // Both frames are 320x240 and share pixel order, so index i compares the same point.
        int[] in = Videos.frame(src, 0), px = Videos.frame(out, 0);
        // pixels that changed to the chosen #F44336
        assertTrue(IntStream.range(0, px.length).filter(i -> Videos.distance(in[i], px[i]) > 48 && Videos.distance(0xF44336, px[i]) < 40).count() > 300);
        // The save screen must receive the file the editor is playing.
        assertEquals(out, Videos.saveScreen(activity));
    }
}

/*
 * Puts the clip on a larger canvas in a chosen colour. Apply before any colour toasts
 * please_select_color; colour 0 opens a custom colour dialog whose OK sets the preview background
 * to red; colour 7 is then applied. The output frame at time 0 must be 90 px larger in each
 * dimension, have the chosen colour in its corners, and keep the source's centre pixel at the
 * canvas centre.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void videoCentredOnCanvas90dpLargerInChosenColour() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "bg.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.backgroundFragment).get();
        View apply = activity.findViewById(R.id.tvTitleBarEnd);
        apply.performClick();
        assertEquals(activity.getString(R.string.please_select_color), Videos.lastToast());
        RecyclerView colors = activity.findViewById(R.id.rvColor);
        colors.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okColorButton).performClick();
        // The dialog's OK must show red on the preview before anything is applied.
        assertEquals(Color.RED, ((ColorDrawable) activity.mBackgroundView.getBackground()).getColor());
        colors.findViewHolderForAdapterPosition(7).itemView.performClick();   // #2196F3
        apply.performClick();
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)));
        String out = Videos.playing(activity);
        int[] in = Videos.frame(src, 0), px = Videos.frame(out, 0);
        assertEquals(410 * 330, px.length);   // 90 dp = 90 px at the default density
        // px[0] and the last pixel are the top-left and bottom-right corners, which must be canvas
        // colour.
        assertTrue(Videos.distance(0x2196F3, px[0]) < 16 && Videos.distance(0x2196F3, px[px.length - 1]) < 16);
        // Indexes are y*width+x: (160,120) is the centre of the 320x240 source, and (205,165) is
        // the centre of the 410x330 output, a 45 px margin on each side.
        assertTrue(Videos.distance(in[120 * 320 + 160], px[165 * 410 + 205]) < 16);
        assertEquals(out, Videos.saveScreen(activity));
    }
}

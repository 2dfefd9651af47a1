/*
 * Opens a one-second clip in the sticker screen. Applying before a choice must only toast. The
 * first sticker is picked and applied, and the saved file must be the one playing. At the first
 * frame and near the end, the frame centre must show the sticker's colour, while an off-centre
 * point keeps the source's colour.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import llsp.ytre.lkj.R;

/** Native graphics: the sticker view is drawn into a real picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    @Test
    public void pickedStickerIsInEveryFrame() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "s.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.stickFragment).get();
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(activity.getString(R.string.please_select_sticker), Videos.lastToast());
        ((RecyclerView) activity.findViewById(R.id.rvSticker)).findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        String out = Videos.saveScreen(activity);
        assertEquals(out, Videos.playing(activity));
        // Pixel (32, 32) of the drawable gives the reference colour. The mask drops its alpha so
        // only red, green and blue are compared.
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b1).getPixel(32, 32) & 0xFFFFFF;
        int[] in = Videos.frame(src, 0);
        // Checking at 0 s and 0.9 s of the one-second clip shows the sticker lasts through the
        // video, not just its first frame.
        for (double second : new double[]{0, 0.9}) {
            int[] px = Videos.frame(out, second);
            // The sticker is expected at the frame centre, point (160, 120) in rows 320 pixels
            // wide.
            assertTrue(second + "s", Videos.distance(sticker, px[120 * 320 + 160]) < 24);
            // Point (220, 150) must still match the source. This proves the sticker covers only
            // part of the frame.
            assertTrue(second + "s", Videos.distance(in[150 * 320 + 220], px[150 * 320 + 220]) < 24);
        }
    }
}

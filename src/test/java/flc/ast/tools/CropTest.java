/*
 * Drives the cropping screen on a one-second clip. Two drags on the cut view move its left and top
 * edges, and the title-bar action applies the crop. The test then checks three things: the saved
 * file is also the one playing, it measures 240 by 120, and it shows the source pixel shifted by
 * the cropped margins.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.view.CutView;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    @Test
    public void draggedRectangleIsCutFromTheVideo() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "c.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.croppingFragment).get();
        CutView cut = activity.mCutView;
        // Drag targets are fractions of the view's own size, so they stay valid whatever size the
        // layout gives the cut view.
        float w = cut.getWidth(), h = cut.getHeight();
        Videos.drag(cut, 0, h / 4, w / 4, h / 4);            // left edge to a quarter of the width
        Videos.drag(cut, w * 0.6f, 0, w * 0.6f, h / 2);      // top edge to half the height
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        String out = Videos.saveScreen(activity);
        assertEquals(out, Videos.playing(activity));
        // Moving the left edge in by a quarter and the top edge down by half turns a 320 by 240
        // source into 240 by 120. The probe prints this as width, then height, each on its own
        // line.
        assertEquals("240\n120", Videos.probe(out, "stream=width,height"));
        int[] in = Videos.frame(src, 0), px = Videos.frame(out, 0);
        // Source rows are 320 pixels wide and output rows 240. So source point (220, 150), minus
        // the cropped margins, is compared with point (140, 30) of the crop.
        assertTrue(Videos.distance(in[150 * 320 + 220], px[30 * 240 + 140]) < 24);   // offset (80, 120)
    }
}

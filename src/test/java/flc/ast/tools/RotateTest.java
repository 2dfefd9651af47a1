/*
 * Taps each of the four rotate buttons in turn on a one-second clip and checks the result each
 * time. Every output pixel must be where turning left, turning right or mirroring would put it.
 * Only the tapped button's top icon may carry the highlight tint. Because every result is compared
 * with the original frame, each button must transform the source, not the previous result.
 * Applying before any tap only toasts a hint, and applying at the end saves the last result.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.TextView;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;
import flc.ast.fragment.videoEdit.RotateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class RotateTest {

    @Test
    public void leftAndRightTurnFlipsMirrorAndTheChosenButtonShowsSelected() throws Exception {
        String src = Videos.make(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "r.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.rotateFragment).get();
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(activity.getString(R.string.please_operate_first), Videos.lastToast());
        int[] ids = {R.id.tvLeft, R.id.tvRight, R.id.tvHorizontalRotation, R.id.tvVerticalRotation};
        int[] in = Videos.frame(src, 0);
        for (int k = 0; k < ids.length; k++) {
            String before = Videos.playing(activity);
            activity.findViewById(ids[k]).performClick();
            Videos.waitFor(() -> !before.equals(Videos.playing(activity)));
            int[] px = Videos.frame(Videos.playing(activity), 0);
            long sum = 0;
            for (int y = 0; y < 240; y++) {
                // Every pixel of the 320 by 240 source frame is visited. A quarter turn makes the
                // output rows 240 wide, while mirrors keep rows of 320.
                for (int x = 0; x < 320; x++) {
                    // where source pixel (x, y) lands: turned left, turned right, mirrored left-right, mirrored top-bottom
                    int[] at = {(319 - x) * 240 + y, x * 240 + 239 - y, y * 320 + 319 - x, (239 - y) * 320 + x};
                    sum += Videos.distance(in[y * 320 + x], px[at[k]]);
                }
            }
            // A mean distance below 12 tolerates encoding noise. A wrong direction would pair
            // unrelated pixels and give a far larger mean.
            assertTrue("button " + k, sum / in.length < 12);
            for (int id : ids) {
                // -1 is 0xFFFFFFFF, opaque white, for the buttons not chosen. 0xFFFF9800 is the
                // highlight tint for the chosen one.
                int colour = id == ids[k] ? 0xFFFF9800 : -1;
                // PorterDuffColorFilter compares by colour and mode, so a fresh filter can be
                // matched. Index 1 of the compound drawables is the top icon.
                assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN),
                        ((TextView) activity.findViewById(id)).getCompoundDrawables()[1].getColorFilter());
            }
        }
        String out = Videos.playing(activity);
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(out, Videos.saveScreen(activity));
    }
}

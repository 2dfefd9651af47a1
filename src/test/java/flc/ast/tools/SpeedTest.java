/*
 * Runs the speed screen on a four-second clip. Applying before choosing a speed must only toast a
 * hint. Tapping the fifth label must produce and play a clip of about two seconds. Applying
 * afterwards must save exactly that clip.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {

    @Test
    public void doubleSpeedHalvesDuration() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "speed.mp4", 4);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.speedFragment).get();
        View apply = activity.findViewById(R.id.tvTitleBarEnd);
        apply.performClick();
        assertEquals(activity.getString(R.string.please_select_double_speed), Videos.lastToast());
        ViewGroup speeds = activity.findViewById(R.id.speedContainer);
        // The label at child index 4 is the fifth one. Four seconds at double speed should last 4
        // / 2.0 = 2 s, within 0.15 s.
        assertEquals(2.0, duration(activity, speeds.getChildAt(4), src), 0.15);                      // "2.0"
        // The path is read before applying, so the save check below compares against the sped-up
        // clip, not the source.
        String out = Videos.playing(activity);
        apply.performClick();
        assertEquals(out, Videos.saveScreen(activity));
    }

    /** Taps the speed label and gives the duration of the result, once it plays instead of the video before. */
    private static double duration(VideoEditingActivity activity, View label, String before) throws Exception {
        label.performClick();
        // Waiting until a different path plays ensures the probe below measures the new clip, not
        // the source.
        Videos.waitFor(() -> !before.equals(Videos.playing(activity)));
        return Double.parseDouble(Videos.probe(Videos.playing(activity), "format=duration"));
    }
}

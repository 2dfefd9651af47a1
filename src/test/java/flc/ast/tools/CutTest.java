/*
 * Exercises the cut screen on a four-second clip. Applying before any drag must only toast the cut
 * tip. Dragging the track's two handles to 1 s and 3 s must update both time labels. Applying must
 * then replace the played video with a clip of about two seconds that opens on the source's frame
 * at 1 s. The last step checks that saving returns that same clip.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.ClipTrackView;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class CutTest {

    @Test
    public void outputSpansRangeDraggedOnTrack() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "cut.mp4", 4);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.cutFragment).get();
        View apply = activity.findViewById(R.id.tvTitleBarEnd);
        apply.performClick();
        assertEquals(activity.getString(R.string.cut_tip), Videos.lastToast());
        View track = ((ClipTrackView) activity.findViewById(R.id.clipTrackView)).getClipVideoTrackView();
        // The 16 dp handle matches the width the track view reserves at each end, so w is the span
        // that maps to the whole duration. With 4 s across w, each quarter of w is one second.
        float handle = 16 * activity.getResources().getDisplayMetrics().density, w = track.getWidth() - 2 * handle, y = track.getHeight() / 2f;
        Videos.drag(track, handle, y, handle + w / 4, y);            // start to 1 s of 4
        // The track picks a handle by comparing the touch with the middle of the selection. The
        // first drag starts at 0 s, below the middle of 0 and 4 s, so it moves the start. This
        // drag starts at 4 s, above the middle of 1 and 4 s, so it moves the end.
        Videos.drag(track, handle + w, y, handle + w * 3 / 4, y);    // end to 3 s
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.tvEnd)).getText().toString());
        apply.performClick();
        // The played path changes only once the cut result has replaced the source, so the checks
        // below never read the source by mistake.
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)));
        String out = Videos.playing(activity);
        // The kept range is 3 s minus 1 s, giving 2 s. The 0.15 s tolerance absorbs encoder
        // rounding at the cut points.
        assertEquals(2.0, Double.parseDouble(Videos.probe(out, "format=duration")), 0.15);
        int[] in = Videos.frame(src, 1), first = Videos.frame(out, 0);
        // Fewer than one pixel in a hundred may differ by more than 48, which allows for
        // compression noise but not for a frame from the wrong time.
        assertTrue(IntStream.range(0, in.length).filter(i -> Videos.distance(in[i], first[i]) > 48).count() < in.length / 100);
        assertEquals(out, Videos.saveScreen(activity));
    }
}

/*
 * Walks through every entry the filter list provides. For each, it taps the item, waits for a new
 * video to play and grabs its first frame. That frame must differ clearly from the frame of every
 * filter tried before. Applying before any choice must only toast, and applying after the loop
 * must save the last result played.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import common.FilterListProvider;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Test
    public void eachFilterGivesADifferentPicture() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "f.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.filterFragment).get();
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(activity.getString(R.string.please_operate_first), Videos.lastToast());
        RecyclerView list = activity.findViewById(R.id.rvFilter);
        List<int[]> frames = new ArrayList<>();
        // The loop count comes from the filter list itself, so new filters are tested
        // automatically. Comparisons are pairwise, so ten filters cost 45 frame comparisons.
        for (int i = 0; i < FilterListProvider.getFilterList().size(); i++) {
            String before = Videos.playing(activity);
            list.scrollToPosition(i);
            // Idling the main looper lets the list lay out and bind the item scrolled to. Without
            // it, the view holder for an off-screen position can be null.
            ShadowLooper.idleMainLooper();
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The path is captured before each tap, so the wait ends only when this tap's result
            // plays, not an earlier one.
            Videos.waitFor(() -> !before.equals(Videos.playing(activity)));
            int[] px = Videos.frame(Videos.playing(activity), 0);
            for (int[] other : frames) {
                long sum = 0;
                for (int p = 0; p < px.length; p++) {
                    sum += Videos.distance(other[p], px[p]);
                }
                // The mean per-pixel distance must exceed 16. A filter that barely changes the
                // picture, or repeats an earlier filter, fails with its index in the message.
                assertTrue("filter " + i, sum / px.length > 16);
            }
            frames.add(px);
        }
        String last = Videos.playing(activity);
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(last, Videos.saveScreen(activity));
    }
}

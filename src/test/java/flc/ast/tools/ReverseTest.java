/*
 * Covers the reverse screen and the failure path shared by edits. The first test has several
 * stages. Applying untouched toasts a hint, and one tap on reverse replaces the played video. A
 * second tap only toasts that the video is already inverted. The result opens on the source's last
 * frame and is what saving returns. The second test feeds a file that is not a video to both a
 * reverse and a background edit. Each must close its progress dialog, toast the failure, and keep
 * playing the original path.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.IntStream;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class ReverseTest {

    @Test
    public void framesPlayBackwardsOnce() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "rev.mp4", 2);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.reverseFragment).get();
        View reverse = activity.findViewById(R.id.tvReverse);
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(activity.getString(R.string.please_operate_first), Videos.lastToast());
        reverse.performClick();
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)));
        String out = Videos.playing(activity);
        reverse.performClick();
        // A second tap must not reverse the video back; it is only answered with the inverted
        // toast.
        assertEquals(activity.getString(R.string.inverted), Videos.lastToast());
        assertEquals("2", Videos.probe(out, "format=nb_streams"));
        // The frame at 1.9 s is taken because a two-second clip's last frame lies just before its
        // end. Reversed output must start with that frame.
        int[] last = Videos.frame(src, 1.9), first = Videos.frame(out, 0);
        // Fewer than one pixel in a hundred may differ by more than 48, which tolerates encoding
        // noise only.
        assertTrue(IntStream.range(0, last.length).filter(i -> Videos.distance(last[i], first[i]) > 48).count() < last.length / 100);
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(out, Videos.saveScreen(activity));
    }

    @Test
    public void failedEditToastsAndKeepsVideo() throws Exception {
        File bad = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.mp4");
        // Plain text under a video name makes every edit on the file fail, which is what this test
        // needs.
        Files.write(bad.toPath(), "not a video".getBytes());
        VideoEditingActivity reverse = Videos.open(bad.getPath(), BaseVideoEditFragment.FragmentClasses.reverseFragment).get();
        reverse.findViewById(R.id.tvReverse).performClick();
        failsKeeping(reverse, bad.getPath());
        VideoEditingActivity background = Videos.open(bad.getPath(), BaseVideoEditFragment.FragmentClasses.backgroundFragment).get();
        ((RecyclerView) background.findViewById(R.id.rvColor)).findViewHolderForAdapterPosition(3).itemView.performClick();
        background.findViewById(R.id.tvTitleBarEnd).performClick();
        failsKeeping(background, bad.getPath());
    }

    /** The edit just started fails: the progress dialog closes, video_failed is toasted, the video stays. */
    private static void failsKeeping(VideoEditingActivity activity, String path) throws Exception {
        // The dialog is captured right after the edit starts, so the wait below polls that exact
        // dialog closing.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Clearing toasts first stops a video_failed toast from the first edit satisfying the wait
        // for the second.
        ShadowToast.reset();
        Videos.waitFor(() -> activity.getString(R.string.video_failed).equals(Videos.lastToast()) && !progress.isShowing());
        // After a failed edit the screen must still play the input path, not a partial output.
        assertEquals(path, Videos.playing(activity));
    }
}

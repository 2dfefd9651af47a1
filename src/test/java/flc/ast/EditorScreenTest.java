/*
 * Robolectric test of the editor screen. It builds a three-second clip, opens it with the reverse
 * tool, and checks the title, the path being played, the total time, the seek range and the play
 * button toggling. It then checks that an empty result path is refused, and that an editor opened
 * with no path survives its whole lifecycle.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor screen: plays the video with its real length, play/pause, the tool's title, no edit yet. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {

    @Test
    public void playsTheVideoAndTogglesPause() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "e.mp4", 3);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.reverseFragment).get();
        // The expected title is the text before the first '、' in video_reverse, so the title bar
        // shows only that first part.
        assertEquals(activity.getString(R.string.video_reverse).split("、")[0], Videos.text(activity, R.id.tvTitleBarText));
        assertEquals(src, Videos.playing(activity));
        assertEquals("00:03", Videos.text(activity, R.id.tvTotalTime));
        // The max of 3 matches the 3 passed to Videos.make and the 00:03 total.
        assertEquals(3, ((SeekBar) activity.findViewById(R.id.sbProgress)).getMax());
        assertTrue(activity.mVideoView.isPlaying());
        activity.findViewById(R.id.ivPlayStart).performClick();
        assertFalse(activity.mVideoView.isPlaying());
        // The play button's selected state follows playback: it clears on pause and is set again
        // on resume.
        assertFalse(activity.findViewById(R.id.ivPlayStart).isSelected());
        activity.findViewById(R.id.ivPlayStart).performClick();
        assertTrue(activity.mVideoView.isPlaying());
        assertTrue(activity.findViewById(R.id.ivPlayStart).isSelected());

        // An empty path counts as no edit. The editor toasts, starts no activity and keeps the
        // source path.
        activity.changeMainPath("");
        assertEquals(activity.getString(R.string.please_operate_first), Videos.lastToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(src, activity.getMainPath());

        // Opened without a path, the editor still closes cleanly.
        Robolectric.buildActivity(VideoEditingActivity.class, new Intent(activity, VideoEditingActivity.class)
                .putExtra("content", BaseVideoEditFragment.FragmentClasses.saveFragment)).setup().pause().stop().destroy();
    }
}

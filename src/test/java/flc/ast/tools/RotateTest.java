package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
    public void leftRotatesSoWidthAndHeightSwap() throws Exception {
        String src = Videos.make(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "t.mp4", 2);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.rotateFragment).get();
        activity.findViewById(R.id.tvLeft).performClick();
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)));
        String out = Videos.playing(activity);
        assertEquals("240", Videos.probe(out, "stream=width"));
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(out, next.getStringExtra("path"));
        assertEquals(BaseVideoEditFragment.FragmentClasses.saveFragment, next.getSerializableExtra("content"));
    }
}

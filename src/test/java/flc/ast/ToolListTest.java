/*
 * Follows a tool launch from the home screen: the third tool in the grid is tapped, the picker
 * must start for one video, a cancelled pick must start nothing, and a successful pick must start
 * VideoEditingActivity on the picked path with the rotate tool. Results are fed through
 * receiveResult, so no picker actually runs.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.albumSelection.SelectActivity;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import h1.MediaModes;

import java.util.ArrayList;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Home -> tap a tool -> the video picker -> the editor on the picked video with that tool. */
@RunWith(RobolectricTestRunner.class)
public class ToolListTest {

    @Test
    public void toolOpensPickerThenEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work that the home screen posted during setup.
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.rvList);
        View decor = home.getWindow().getDecorView();
        // A layout pass at 1080x1920 px creates the grid's view holders so rows can be found.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertEquals(10, list.getAdapter().getItemCount());
        // Adapter position 2 is the rotate tool.
        View rotate = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(home.getString(R.string.video_rotate), ((TextView) rotate.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(((ImageView) rotate.findViewById(R.id.ivIcon)).getDrawable());

        rotate.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), pick.getComponent().getClassName());
        SelectConfig config = (SelectConfig) pick.getSerializableExtra(SelectActivity.CONFIG);
        assertEquals(MediaModes.Mode.VIDEO, config.getMode());
        // The picker is set up for videos and at most one pick.
        assertEquals(1, config.getMaxCount());

        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancel with no data must not open the editor.
        assertNull(shadowOf(home).getNextStartedActivity());

        ArrayList<SelectMediaEntity> picked = new ArrayList<>();
        picked.add(new SelectMediaEntity("/sdcard/a.mp4", MediaType.Type.VIDEO, 2000));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picked));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoEditingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/sdcard/a.mp4", edit.getStringExtra("path"));
        // The editor receives the video path under "path" and the tool's fragment class under
        // "content".
        assertEquals(BaseVideoEditFragment.FragmentClasses.rotateFragment, edit.getSerializableExtra("content"));
    }
}

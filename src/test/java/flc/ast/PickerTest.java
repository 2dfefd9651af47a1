/*
 * Drives the media picker against real files written to the emulated external storage, checking
 * which files it lists, their duration labels, selection behaviour and the result it hands back.
 * open grants the media permissions, starts SelectActivity with a SelectConfig in the intent, and
 * waits until the grid has loaded items, because loading finishes later on the main looper. row
 * and bottom call layout first, because a RecyclerView creates its view holders only during a
 * measure and layout pass. Files are made with ffmpeg, either here in photo or through
 * Videos.make, so an ffmpeg executable must be on the PATH.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.albumSelection.BottomSelectAdapter;
import flc.ast.albumSelection.SelectActivity;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.databinding.ItemSelectPictureBindingImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media picker on real files in external storage: durations, single and multi select, results. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * Robolectric's application, used for granting permissions, building the intent and reading
     * resource strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void singleVideoPickReplacesAndReturnsTheLastTap() throws Exception {
        // The Movies folder holds two clips and a PNG, and the video config must list only the
        // clips.
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        String a = Videos.make(dir, "a.mp4", 2);
        String b = Videos.make(dir, "b.mp4", 3);
        // b is backdated to 1000000 ms after the epoch while a keeps the current time, so the
        // newest-first grid shows a at row 0 and b at row 1.
        new File(b).setLastModified(1000000);
        photo(dir, "c.png", 0);
        SelectActivity activity = open(SelectConfig.getVideoSelConfig());
        assertEquals(2, grid(activity).getAdapter().getItemCount());
        // Durations are shown as mm:ss, so the 2-second a.mp4 reads "00:02".
        assertEquals("00:02", ((TextView) row(activity, 0).findViewById(R.id.tvVideoDuration)).getText().toString());
        assertEquals("00:03", ((TextView) row(activity, 1).findViewById(R.id.tvVideoDuration)).getText().toString());
        row(activity, 0).performClick();
        // In single-select mode a second tap replaces the first choice, so only b stays in the
        // bottom strip.
        row(activity, 1).performClick();
        assertEquals(Arrays.asList(b), paths(((BottomSelectAdapter) bottom(activity).getAdapter()).getData()));
        // The counter reads 1 selected out of a maximum of 1.
        assertEquals(app.getString(R.string.selected_video, 1, 1), ((TextView) activity.findViewById(R.id.tvSelected)).getText().toString());
        // OK sets RESULT_OK, puts the selection under SelectActivity.RESULTS and finishes the
        // activity.
        activity.findViewById(R.id.ivOK).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList(b), paths((List<SelectMediaEntity>) shadowOf(activity).getResultIntent().getSerializableExtra(SelectActivity.RESULTS)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void multiPickLabelsInTapOrderAndNeedsTheMinimum() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // The modified times fall from p0 to p2, so grid rows 0, 1 and 2 show p0, p1 and p2.
        String[] p = {photo(dir, "p0.png", 3000000), photo(dir, "p1.png", 2000000), photo(dir, "p2.png", 1000000)};
        SelectActivity activity = open(SelectConfig.getMultiPhotoConfig(0));
        row(activity, 2).performClick();
        row(activity, 0).performClick();
        row(activity, 1).performClick();
        // Each row's label is its place in tap order: row 2 was tapped first, row 0 second and row
        // 1 third, so the labels read "2", "3", "1".
        assertEquals(Arrays.asList("2", "3", "1"), labels(activity));
        // The first bottom item is p2, the first one tapped; tapping it deselects p2 and renumbers
        // the rest, so p0 becomes 1, p1 becomes 2 and p2's label is cleared.
        bottom(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList("1", "2", ""), labels(activity));
        assertEquals(Arrays.asList(p[0], p[1]), paths(((BottomSelectAdapter) bottom(activity).getAdapter()).getData()));
        // The counter reads 2 selected out of a maximum of 9.
        assertEquals(app.getString(R.string.selected_picture, 2, 9), ((TextView) activity.findViewById(R.id.tvSelected)).getText().toString());
        // Tapping a selected row again deselects it, which leaves only p0 and is below the minimum
        // of 2.
        row(activity, 1).performClick();
        activity.findViewById(R.id.ivOK).performClick();
        // OK with too few items only toasts the minimum count and keeps the activity open.
        assertEquals(app.getString(R.string.select_count_small_mincount, 2), Videos.lastToast());
        assertFalse(activity.isFinishing());
        row(activity, 2).performClick();
        activity.findViewById(R.id.ivOK).performClick();
        // Selecting p2 again reaches two items, and the result keeps tap order: p0, then p2.
        assertEquals(Arrays.asList(p[0], p[2]), paths((List<SelectMediaEntity>) shadowOf(activity).getResultIntent().getSerializableExtra(SelectActivity.RESULTS)));
    }

    private SelectActivity open(SelectConfig config) throws Exception {
        // Without these grants the picker's permission check would block loading.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Intent intent = new Intent(app, SelectActivity.class).putExtra(SelectActivity.CONFIG, config);
        // setup() takes the activity through create, start, resume and visible.
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        Videos.waitFor(() -> grid(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String photo(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        // ffmpeg's lavfi color source writes a single 64x64 red frame, and the exit code must be
        // 0. inheritIO sends ffmpeg's output to the test console.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=red:s=64x64", "-frames:v", "1", out.getPath())
                .inheritIO().start().waitFor());
        // The modified time is what orders the picker's grid.
        out.setLastModified(modified);
        return out.getPath();
    }

    private static RecyclerView grid(SelectActivity activity) {
        return activity.findViewById(R.id.rvSelect);
    }

    private static RecyclerView bottom(SelectActivity activity) {
        layout(activity);
        return activity.findViewById(R.id.rvBottom);
    }

    /**
     * Returns null's itemView, and so throws, if the position has no view holder after layout.
     */
    private static View row(SelectActivity activity, int position) {
        layout(activity);
        return grid(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Always reads the first three grid rows; a row that is not selected shows an empty label.
     */
    private static List<String> labels(SelectActivity activity) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            labels.add(((ItemSelectPictureBindingImpl) DataBindingUtil.getBinding(row(activity, i))).textView.getText().toString());
        }
        return labels;
    }

    private static void layout(SelectActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measures the whole window at exactly 1080x1920 px and lays it out, so pending adapter
        // changes are bound before views are read.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * Keeps the list's order, so callers can compare selection order.
     */
    private static List<String> paths(List<SelectMediaEntity> media) {
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity m : media) {
            paths.add(m.getPath());
        }
        return paths;
    }
}

/*
 * Exercises saving from the editor. A clip in the cache folder is opened in VideoEditingActivity
 * with the save tool, and the test checks that a copy of the same byte length lands in the app's
 * video_record folder, and for export also in the public Movies folder. Background copying posts
 * back to the main looper, so each test idles it and waits until the editor finishes.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.VideoRecordFragment;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment.FragmentClasses;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import util.StoragePath;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @Test
    public void exportCopiesToPublicAndRecordsClosesEditorsAndShowsInRecords() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4", 2);
        // A second editor with the rotate tool is open before export; it must be finishing
        // afterwards, so the save also closes editors already open.
        VideoEditingActivity tool = Videos.open(src, FragmentClasses.rotateFragment).get();
        VideoEditingActivity save = Videos.open(src, FragmentClasses.saveFragment).get();
        save.findViewById(R.id.tvExport).performClick();
        // Advances the main looper's clock by one second so delayed posts run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Videos.waitFor(save::isFinishing);
        assertEquals(save.getString(R.string.save_success), Videos.lastToast());
        assertTrue(tool.isFinishing());
        assertEquals(new File(src).length(), new File(StoragePath.getRootPath() + "/video_record/clip.mp4").length());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4").isFile());
        // A fresh home screen must list the exported clip on its records tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Collections.singletonList("clip.mp4"), RecordsTest.names(RecordsTest.show(home, R.id.tvRecord, VideoRecordFragment.class)));
    }

    @Test
    public void activitySaveCopiesToRecordsAndCloses() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "act.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, FragmentClasses.saveFragment).get();
        // Calls save() directly instead of clicking a button.
        activity.save();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Videos.waitFor(activity::isFinishing);
        // This test uses StoragePath.getAppPath for the folder, where the export test uses
        // getRootPath.
        assertEquals(new File(src).length(), new File(StoragePath.getAppPath() + "/video_record/act.mp4").length());
    }
}

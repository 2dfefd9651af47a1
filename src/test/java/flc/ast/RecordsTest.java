/*
 * Checks the two record lists on the home screen, video_record and video_format under
 * StoragePath's root, by writing real files there, switching tabs and reading the names in the
 * list rows. show clicks a tab, drains the main looper so the fragment transaction commits, and
 * returns the first attached fragment of the wanted class. rows and names read only RecyclerView
 * children that already exist, so a row that was never laid out is not seen. copy sets modified
 * times relative to the source file, which fixes the expected list order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.ItemFileRecordBindingImpl;
import flc.ast.dialog.EmptyDialog;
import flc.ast.fragment.FileRecordFragment;
import flc.ast.fragment.VideoFormatFragment;
import flc.ast.fragment.VideoRecordFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import util.StoragePath;

/** A tall screen, so every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void recordsListNewestFirstOpensAndDeletes() throws Exception {
        File a = new File(Videos.make(new File(StoragePath.getRootDir(), "video_record"), "a.mp4", 1));
        // b is 3 s newer than a and c is 3 s older, so the newest-first list reads b, a, c.
        File b = copy(a, "b.mp4", 3000);
        copy(a, "c.mp4", -3000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment records = show(home, R.id.tvRecord, VideoRecordFragment.class);
        assertEquals(Arrays.asList("b.mp4", "a.mp4", "c.mp4"), names(records));
        // Tapping a row opens the video with ACTION_VIEW on its file URI; row 0 is b.
        rows(records).get(0).getRoot().performClick();
        Intent view = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(b), view.getData());
        // Row 1 is a.mp4. Idling the main looper lets the list update posted after the delete run.
        rows(records).get(1).getRoot().findViewById(R.id.ivDel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.exists());
        assertEquals(Arrays.asList("b.mp4", "c.mp4"), names(records));
    }

    /** Both lists reload when shown again; clear deletes only after OK; rename keeps the extension. */
    @Test
    public void listsRefreshOnShowClearNeedsOkRenameKeepsExtension() throws Exception {
        File formats = new File(StoragePath.getRootDir(), "video_format");
        File x = new File(Videos.make(formats, "x.mkv", 1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both pages are shown once while their folders are empty or missing, so the checks below
        // prove that showing a page again reloads it.
        show(home, R.id.tvRecord, VideoRecordFragment.class);
        show(home, R.id.tvFormat, VideoFormatFragment.class);
        new File(StoragePath.getRootDir(), "video_record").mkdirs();
        // The relative name puts r.mkv into the sibling video_record folder.
        copy(x, "../video_record/r.mkv", 0);
        copy(x, "y.mkv", 3000);
        assertEquals(Arrays.asList("r.mkv"), names(show(home, R.id.tvRecord, VideoRecordFragment.class)));
        Fragment formatPage = show(home, R.id.tvFormat, VideoFormatFragment.class);
        assertEquals(Arrays.asList("y.mkv", "x.mkv"), names(formatPage));

        // The format page hosts its list as its first child fragment.
        FileRecordFragment list = (FileRecordFragment) formatPage.getChildFragmentManager().getFragments().get(0);
        // Renames the item at position 0, y.mkv, to the base name z; the .mkv extension is kept.
        list.rename("z", 0);
        assertTrue(new File(formats, "z.mkv").isFile());
        assertFalse(new File(formats, "y.mkv").exists());
        assertEquals(new File(formats, "z.mkv").getPath(), list.mFileAdapter.getItem(0).filePath);
        // Both paths of the adapter item must follow the rename, not only the file on disk.
        assertEquals(new File(formats, "z.mkv").getPath(), list.mFileAdapter.getItem(0).imagePath);
        // The row shows the new name only after the posted rebind runs.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("z.mkv", "x.mkv"), names(formatPage));

        home.findViewById(R.id.tvFormatClear).performClick();
        ((EmptyDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvCancel.performClick();
        assertEquals(2, formats.list().length);
        home.findViewById(R.id.tvFormatClear).performClick();
        ((EmptyDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvOK.performClick();
        // Deletion finishes on the main looper, and after that the folder and the list are both
        // empty.
        ShadowLooper.idleMainLooper();
        assertEquals(0, formats.list().length);
        assertEquals(Arrays.asList(), names(formatPage));
    }

    /**
     * Copies from into its own folder under name and sets the copy's modified time newerMs after
     * the source; a negative value makes the copy older. Files.copy throws if the target already
     * exists.
     */
    private static File copy(File from, String name, long newerMs) throws Exception {
        File to = new File(from.getParentFile(), name);
        Files.copy(from.toPath(), to.toPath());
        to.setLastModified(from.lastModified() + newerMs);
        return to;
    }

    /**
     * Throws an AssertionError naming the class if no such fragment is attached after the tab
     * click.
     */
    static Fragment show(HomeActivity home, int tab, Class<? extends Fragment> page) {
        home.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(page);
    }

    /**
     * Keeps only children bound as file-record rows, in their on-screen order.
     */
    static List<ItemFileRecordBindingImpl> rows(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.rvList);
        List<ItemFileRecordBindingImpl> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemFileRecordBindingImpl) {
                rows.add(DataBindingUtil.getBinding(list.getChildAt(i)));
            }
        }
        return rows;
    }

    /**
     * tvFirst holds the file name of each row.
     */
    static List<String> names(Fragment page) {
        List<String> names = new ArrayList<>();
        for (ItemFileRecordBindingImpl row : rows(page)) {
            names.add(row.tvFirst.getText().toString());
        }
        return names;
    }
}

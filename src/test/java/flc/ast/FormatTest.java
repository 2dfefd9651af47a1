/*
 * Robolectric tests of format conversion. The first test starts from the home format page. It
 * checks every VideoFormat tile's label, picks MKV and answers the selector with a clip. It then
 * renames the output, converts it, probes the container and exports from the save screen, finally
 * comparing the saved file's size under video_format. The second test checks the convert button's
 * hints for an empty name and an unset resolution. It also checks that the target dialog refuses
 * confirm without a pick. The convert helper fills each option row and waits for the save screen's
 * intent.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.albumSelection.SelectActivity;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.VideoFormatDialog;
import flc.ast.fragment.VideoFormatFragment;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment.FragmentClasses;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.media.video.VideoFormat;
import util.StoragePath;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {

    @Test
    public void mkvTileThenVideoConvertsAndSavesUnderTheName() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup page = (ViewGroup) RecordsTest.show(home, R.id.tvFormat, VideoFormatFragment.class).requireView();
        for (VideoFormat f : VideoFormat.values()) {
            // Each tile is found by its VideoFormat tag. Its first child shows the suffix without
            // its first character, in upper case; for example, ".mkv" shows MKV.
            assertEquals(f.getSuffix().substring(1).toUpperCase(), ((TextView) ((ViewGroup) page.findViewWithTag(f)).getChildAt(0)).getText().toString());
        }
        page.findViewWithTag(VideoFormat.MKV).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        // The selector activity never runs. The test answers its recorded intent with one VIDEO
        // entity for the source path.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS,
                new ArrayList<>(Collections.singletonList(new SelectMediaEntity(src, MediaType.Type.VIDEO, 2000)))));
        // Receiving the result makes home start the editor, and the test builds that editor from
        // the recorded intent.
        VideoEditingActivity editor = Robolectric.buildActivity(VideoEditingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("MP4", Videos.text(editor, R.id.tvSourceFormat));
        // Source shows MP4 for the .mp4 clip, and target shows the label of the MKV tile picked.
        assertEquals("MKV", Videos.text(editor, R.id.tvTargetFormat));
        editor.findViewById(R.id.tvFormatPlayName).performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.etName.setText("holiday");
        rename.mDataBinding.tvConfirm.performClick();
        // Confirming the rename dialog writes the typed name into tvFileName, which later names
        // the exported file.
        assertEquals("holiday", Videos.text(editor, R.id.tvFileName));
        String out = convert(editor);
        // The probed format_name shows which container was actually written, not only the label
        // that was chosen.
        assertEquals("matroska,webm", Videos.probe(out, "format=format_name"));

        VideoEditingActivity save = Robolectric.buildActivity(VideoEditingActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        save.findViewById(R.id.tvExport).performClick();
        // Idling the main looper lets the export begin. The test then waits until the save screen
        // is finishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Videos.waitFor(save::isFinishing);
        // Equal lengths show the converted file was saved as holiday.mkv in video_format.
        assertEquals(new File(out).length(), new File(StoragePath.getRootPath() + "/video_format/holiday.mkv").length());
    }

    /** Convert names the first empty field; the target dialog refuses no choice, then sets the pick. */
    @Test
    public void emptyFieldHintsAndTargetChosenInDialog() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4", 1);
        VideoEditingActivity editor = Videos.open(src, FragmentClasses.formatFragment).get();
        editor.findViewById(R.id.btnStartConvert).performClick();
        // The name check comes first, so an empty name toasts ed_file_name_hint before the
        // resolution is looked at.
        assertEquals(editor.getString(R.string.ed_file_name_hint), Videos.lastToast());
        ((TextView) editor.findViewById(R.id.tvFileName)).setText("n");
        editor.findViewById(R.id.btnStartConvert).performClick();
        // Once a name is set, the next empty field, the resolution, is the one named.
        assertEquals(editor.getString(R.string.ed_resolution_hint), Videos.lastToast());

        editor.findViewById(R.id.flTargetFormat).performClick();
        VideoFormatDialog dialog = (VideoFormatDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.tvConfirm.performClick();
        assertEquals(editor.getString(R.string.ed_target_format_hint), Videos.lastToast());
        // Confirm without a pick toasts ed_target_format_hint and leaves the dialog open.
        assertTrue(dialog.isShowing());
        // Idling lets the dialog's list lay out its rows, so getChildAt has a row to click.
        ShadowLooper.idleMainLooper();
        dialog.mDataBinding.rvFormat.getChildAt(2).performClick();
        dialog.mDataBinding.tvConfirm.performClick();
        assertEquals("AVI", Videos.text(editor, R.id.tvTargetFormat));
        // AVI chosen here changes the converted container, as the probe confirms.
        assertEquals("avi", Videos.probe(convert(editor), "format=format_name"));
    }

    /** Picks each option row's first tag option, converts, returns the save screen's video. */
    private static String convert(VideoEditingActivity editor) throws Exception {
        // Each row opens the option dialog, and the first option is picked and confirmed.
        for (int row : new int[]{R.id.tvResolutionValue, R.id.tvCodecValue, R.id.tvQualityValue}) {
            editor.findViewById(row).performClick();
            VideoFormatDialog dialog = (VideoFormatDialog) ShadowDialog.getLatestDialog();
            ShadowLooper.idleMainLooper();
            dialog.mDataBinding.rvFormat.getChildAt(0).performClick();
            dialog.mDataBinding.tvConfirm.performClick();
            // The row shows only the text before the first space of its tag.
            assertEquals(((String) editor.findViewById(row).getTag()).split(" ")[0], Videos.text(editor, row));
        }
        editor.findViewById(R.id.btnStartConvert).performClick();
        // Conversion completes off the test thread. The test waits until the editor starts the
        // save screen and reads the output from that intent's "path" extra.
        Videos.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        return shadowOf(editor).peekNextStartedActivity().getStringExtra("path");
    }
}

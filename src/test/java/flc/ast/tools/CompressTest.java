/*
 * Drives the compress tool. The original size and resolution appear once probed; apply before any
 * change toasts please_operate_first; two sliders are moved by simulated taps, and the labels show
 * percentages, scaled resolution and estimated size. Starting compression makes a new file, which
 * ffprobe must find to be 160x120 with under half the source's bit rate, and apply then opens the
 * save screen for it.
 */
package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {

    @Test
    public void slidersScaleResolutionBitrateAndEstimate() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "z.mp4", 2);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.compressFragment).get();
        long size = new File(src).length();
        TextView oriSize = activity.findViewById(R.id.tvOriSize);
        // The original size is filled in later, so the test waits for text.
        Videos.waitFor(() -> oriSize.length() > 0);
        assertEquals(ConvertUtils.byte2FitMemorySize(size, 2), oriSize.getText().toString());
        assertEquals("320*240", Videos.text(activity, R.id.tvOriResolution));
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(activity.getString(R.string.please_operate_first), Videos.lastToast());
        slide(activity.findViewById(R.id.sbResolution), 40);   // 50 %
        slide(activity.findViewById(R.id.sbBitrate), 10);      // 20 %
        assertEquals("50%", Videos.text(activity, R.id.tvResolutionPercent));
        assertEquals("160*120", Videos.text(activity, R.id.tvCompressResolution));
        assertEquals("20%", Videos.text(activity, R.id.tvBitratePercent));
        // The expected estimate is a tenth of the original size, the product of 50 % and 20 %.
        assertEquals(ConvertUtils.byte2FitMemorySize(size / 10, 2), Videos.text(activity, R.id.tvCompressSize));
        activity.findViewById(R.id.btnStartCompress).performClick();
        // Compression runs in the background; the player switches to the output when it is done.
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)));
        String out = Videos.playing(activity);
        assertEquals("160\n120", Videos.probe(out, "stream=width,height"));
        assertTrue(Long.parseLong(Videos.probe(out, "stream=bit_rate")) < Long.parseLong(Videos.probe(src, "stream=bit_rate")) / 2);
        activity.findViewById(R.id.tvTitleBarEnd).performClick();
        assertEquals(out, Videos.saveScreen(activity));
    }

    /** Taps the bar where the given progress lies, as a finger does. */
    private static void slide(SeekBar bar, int progress) {
        // Places x on the track between the paddings in proportion to progress/max; for progress
        // equal to half of max, x is the track's middle. The float divisor keeps the fraction from
        // being truncated to 0.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        // Equal start and end points make the drag a tap.
        Videos.drag(bar, x, bar.getHeight() / 2f, x, bar.getHeight() / 2f);
        // The tap must land exactly on the wanted progress, or the percentages checked after it
        // would differ.
        assertEquals(progress, bar.getProgress());
    }
}

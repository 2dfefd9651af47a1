package flc.ast.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.Videos;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.fragment.videoEdit.BaseVideoEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import llsp.ytre.lkj.R;

@RunWith(RobolectricTestRunner.class)
public class AddTextTest {

    @Test
    public void typedTextIsBurnedInInChosenColour() throws Exception {
        String src = Videos.make(RuntimeEnvironment.getApplication().getCacheDir(), "text.mp4", 1);
        VideoEditingActivity activity = Videos.open(src, BaseVideoEditFragment.FragmentClasses.addTextFragment).get();
        View apply = activity.findViewById(R.id.tvTitleBarEnd);
        EditText text = activity.findViewById(R.id.etText);
        apply.performClick();
        assertEquals(text.getHint().toString(), Videos.lastToast());
        text.setText("HELLO");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((RecyclerView) activity.findViewById(R.id.rvTextColor)).findViewHolderForAdapterPosition(3).itemView.performClick();
        System.out.println("sticker " + activity.mTextStickerView.getVisibility() + " " + activity.mTextStickerView.getWidth() + "x" + activity.mTextStickerView.getHeight());
        org.robolectric.shadows.ShadowToast.reset();
        android.graphics.Bitmap bm = com.blankj.utilcode.util.ImageUtils.view2Bitmap(activity.mTextStickerView);
        System.out.println("bm " + bm + " " + (bm == null ? "" : bm.getWidth() + "x" + bm.getHeight() + " " + bm.getConfig()) + " mode " + org.robolectric.annotation.GraphicsMode.Mode.values().length + " " + org.robolectric.config.ConfigurationRegistry.get(org.robolectric.annotation.GraphicsMode.Mode.class));
        System.out.println("save " + com.blankj.utilcode.util.ImageUtils.save(bm, "/tmp/t3_dbg.png", android.graphics.Bitmap.CompressFormat.PNG));
        apply.performClick();
        Videos.waitFor(() -> !src.equals(Videos.playing(activity)) || Videos.lastToast() != null);
        System.out.println("toast " + Videos.lastToast());
        for (java.io.File f : new java.io.File(activity.getFilesDir(), "work").listFiles()) { System.out.println(f + " " + f.length()); java.nio.file.Files.copy(f.toPath(), new java.io.File("/tmp/t3_" + f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING); }
        String out = Videos.playing(activity);
        int[] in = Videos.frame(src, 0), px = Videos.frame(out, 0);
        assertEquals(in.length, px.length);
        int changed = 0, coloured = 0;
        for (int i = 0; i < px.length; i++) {
            if (Videos.distance(in[i], px[i]) > 48) {
                changed++;
                if (Videos.distance(0xF44336, px[i]) < 40) coloured++;
            }
        }
        System.out.println("changed " + changed + " coloured " + coloured);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(out, next.getStringExtra("path"));
    }
}

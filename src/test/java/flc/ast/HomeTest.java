/*
 * Robolectric test of the home screen. After setup it checks that the edit page is the only
 * visible fragment. It then clicks the record, format and edit tabs in turn and checks that each
 * click shows the matching page. Each click is followed by idling the main looper so the fragment
 * transaction runs before the check. At the end all three pages are still attached, so the tabs
 * hide and show fragments and none are removed.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoFormatFragment;
import flc.ast.fragment.VideoRecordFragment;

import llsp.ytre.lkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the launcher opens the home with its three pages and the tabs switch between them.
 * Run alone, it prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startOpensHomeWithThreePages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Prints the visible texts of the whole window, which is useful when the test is run
        // alone.
        print("Home: edit tools", home.getWindow().getDecorView());
        assertTrue(visiblePage(home) instanceof VideoEditFragment);
        home.findViewById(R.id.tvRecord).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(visiblePage(home) instanceof VideoRecordFragment);
        home.findViewById(R.id.tvFormat).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(visiblePage(home) instanceof VideoFormatFragment);
        print("Home: format conversion", home.getWindow().getDecorView());
        home.findViewById(R.id.tvEdit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(visiblePage(home) instanceof VideoEditFragment);
        // Three fragments after four switches show that revisiting a tab reuses its page instead
        // of adding another.
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
    }

    private static Fragment visiblePage(HomeActivity home) {
        Fragment shown = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                // Fails as soon as a second visible page is found, and returns null if no page is
                // visible.
                assertEquals(null, shown);
                shown = page;
            }
        }
        return shown;
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        collect(root, out);
        System.out.print(out);
    }

    private static void collect(View view, StringBuilder out) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with non-empty text are printed, one per line, in depth-first order.
        // Buttons are included, since they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

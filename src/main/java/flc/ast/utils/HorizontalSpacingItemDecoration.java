/*
 * Converts the three dp values to pixels once, at construction. Each child of position 0 gets
 * mStart as its left gap, and every other child gets mSpacing. The last position also gets mEnd on
 * the right.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing for a horizontal list, in dp: before the first item, after the last and between items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mStart;
    private final int mEnd;
    private final int mSpacing;

    public HorizontalSpacingItemDecoration(int spacing) {
        // The one-argument form has no outer gaps, only spacing between items.
        this(0, 0, spacing);
    }

    public HorizontalSpacingItemDecoration(int start, int end, int spacing) {
        mStart = SizeUtils.dp2px(start);
        mEnd = SizeUtils.dp2px(end);
        mSpacing = SizeUtils.dp2px(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) is not 0, so it gets mSpacing.
        outRect.left = position == 0 ? mStart : mSpacing;
        // With one item, position 0 is also the last and gets both mStart and mEnd. For example,
        // start 16, end 16, spacing 8 dp on three items gives left gaps of 16, 8 and 8
        // px-converted, and 16 on the right of the third.
        if (position == state.getItemCount() - 1) {
            outRect.right = mEnd;
        }
    }
}

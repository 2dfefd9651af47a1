/*
 * Spaces grid items evenly. Each column gets a share of the horizontal spacing so that the gaps
 * between columns are equal, every row gets bottom spacing, and the last row can take its own
 * bottom spacing. Spacings are given in dp and converted to pixels once, in the constructor.
 */
package flc.ast.stkFragment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration implements Serializable {

    /**
     * -1 means no separate last-row spacing; only the four-argument constructor sets it.
     */
    public int lastRowSpacing = -1;
    public final int spanCount;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(horizontalSpacing);
        this.verticalSpacing = dpToPx(verticalSpacing);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int lastRowSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(horizontalSpacing);
        this.verticalSpacing = dpToPx(verticalSpacing);
        this.lastRowSpacing = dpToPx(lastRowSpacing);
    }

    public int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        if (position == RecyclerView.NO_POSITION) return; // removed and animating: no spacing
        int column = position % spanCount; // item column
        // 设置左右间距
        outRect.left = horizontalSpacing * column / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // 设置上下间距
        outRect.bottom = verticalSpacing;
        // 判断是否为最后一行
        int totalRows = (int) Math.ceil((double) parent.getAdapter().getItemCount() / spanCount);
        int currentRow = position / spanCount + 1;
        if (currentRow == totalRows && lastRowSpacing != -1) {
            outRect.bottom = lastRowSpacing;
        }
    }
}

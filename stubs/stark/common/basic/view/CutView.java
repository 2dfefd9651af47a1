// Stand-in for the maker's crop view: a crop rectangle over the video area whose edges and corners drag.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {
    private final RectF mArea = new RectF();
    private final RectF mCut = new RectF();
    private final Paint mPaint = new Paint();
    private final float mTouch;
    private int mLeft, mTop, mRight, mBottom;
    private boolean mDragL, mDragT, mDragR, mDragB;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouch = 24 * getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTouch / 8);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        reset();
    }

    private void reset() {
        mArea.set(mLeft, mTop, getWidth() - mRight, getHeight() - mBottom);
        mCut.set(mArea);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        reset();
    }

    public float[] getCutArr() {
        return new float[]{mCut.left - mArea.left, mCut.top - mArea.top, mCut.right - mArea.left, mCut.bottom - mArea.top};
    }

    public int getRectWidth() {
        return (int) mArea.width();
    }

    public int getRectHeight() {
        return (int) mArea.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            boolean inY = y > mCut.top - mTouch && y < mCut.bottom + mTouch;
            boolean inX = x > mCut.left - mTouch && x < mCut.right + mTouch;
            mDragL = inY && Math.abs(x - mCut.left) < mTouch;
            mDragR = inY && !mDragL && Math.abs(x - mCut.right) < mTouch;
            mDragT = inX && Math.abs(y - mCut.top) < mTouch;
            mDragB = inX && !mDragT && Math.abs(y - mCut.bottom) < mTouch;
            return mDragL || mDragR || mDragT || mDragB;
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (mDragL) mCut.left = Math.max(mArea.left, Math.min(x, mCut.right - mTouch));
            if (mDragR) mCut.right = Math.min(mArea.right, Math.max(x, mCut.left + mTouch));
            if (mDragT) mCut.top = Math.max(mArea.top, Math.min(y, mCut.bottom - mTouch));
            if (mDragB) mCut.bottom = Math.min(mArea.bottom, Math.max(y, mCut.top + mTouch));
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mCut, mPaint);
    }
}

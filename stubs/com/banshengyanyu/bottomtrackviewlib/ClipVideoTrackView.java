// Stand-in for the track library's clip slider: a bar with a left and a right handle over the duration.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import track.ClipSliderListener;

public class ClipVideoTrackView extends View {
    ClipSliderListener listener;
    long total, start, end;
    private final Paint paint = new Paint();
    private final float handle;
    private int borderColor = Color.YELLOW;
    private boolean leftMoving;

    public ClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = 16 * getResources().getDisplayMetrics().density;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    private float x(long time) {
        return handle + (getWidth() - 2 * handle) * (total == 0 ? 0 : (float) time / total);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = x(start), r = x(end), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(handle, 0, getWidth() - handle, h, paint);
        paint.setColor(borderColor);
        canvas.drawRect(l - handle, 0, l, h, paint);
        canvas.drawRect(r, 0, r + handle, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(l, 2, r, h - 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (total <= 0 || getWidth() <= 2 * handle) return false;
        long time = (long) ((event.getX() - handle) / (getWidth() - 2 * handle) * total);
        time = Math.max(0, Math.min(total, time));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                leftMoving = 2 * time < start + end;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (leftMoving) {
                    start = Math.min(time, end);
                    if (listener != null) listener.clipLeftSliderChange(start, start, end, end - start, total);
                } else {
                    end = Math.max(time, start);
                    if (listener != null) listener.clipRightSliderChange(end, start, end, end - start, total);
                }
                invalidate();
                return true;
        }
        return false;
    }
}

// Stand-in for the track library's clip track view: holds the slider below, only clip mode exists.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import track.ClipSliderListener;

public class ClipTrackView extends FrameLayout {
    private final ClipVideoTrackView track;

    public ClipTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track = new ClipVideoTrackView(context);
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(ClipSliderListener listener) {
        track.listener = listener;
    }

    public void a(String path, long totalDuration, boolean b, long start, long end, float speed) {
        track.total = totalDuration;
        track.start = start;
        track.end = end;
        track.invalidate();
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return track;
    }
}

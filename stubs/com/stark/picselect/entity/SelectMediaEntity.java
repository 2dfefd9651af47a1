// Stand-in for the picker library's media entity: one image or video file.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private final String path;
    private final MediaType.Type type;
    private final long duration;

    public SelectMediaEntity(String path, MediaType.Type type, long duration) {
        this.path = path;
        this.type = type;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public MediaType.Type getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }
}

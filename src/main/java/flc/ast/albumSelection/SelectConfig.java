/*
 * Holds one picker request: the minimum and maximum counts, the media mode and a caller-defined
 * type, sent to SelectActivity as a Serializable extra under CONFIG. The static factories fix
 * common presets: single selection uses 1 to 1, and the multi presets use 2 to 9 for all media,
 * photos or videos. SelectActivity reads only the mode and the counts, and type is stored as
 * given.
 */
package flc.ast.albumSelection;

import androidx.annotation.Keep;

import h1.MediaModes;

import java.io.Serializable;

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
public class SelectConfig implements Serializable {
    public static SelectConfig getAllSelConfig(int type) {
        return getSelectConfig(1, 1, MediaModes.Mode.ALL, type);
    }

    public static SelectConfig getMultiAllConfig(int type) {
        return getSelectConfig(2, 9, MediaModes.Mode.ALL, type);
    }

    public static SelectConfig getMultiPhotoConfig(int type) {
        return getSelectConfig(2, 9, MediaModes.Mode.PHOTO, type);
    }

    public static SelectConfig getMultiVideoConfig(int type) {
        return getSelectConfig(2, 9, MediaModes.Mode.VIDEO, type);
    }

    /**
     * default
     */
    public static SelectConfig getPhotoSelConfig() {
        // Single photo pick with type 0.
        return getSelectConfig(1, 1, MediaModes.Mode.PHOTO, 0);
    }

    public static SelectConfig getPhotoSelConfig(int type) {
        return getSelectConfig(1, 1, MediaModes.Mode.PHOTO, type);
    }

    /**
     * @param minCount 最少选择数量
     * @param maxCount 最多选择数量
     * @param mode     选择模式
     */
    public static SelectConfig getSelectConfig(int minCount, int maxCount, MediaModes.Mode mode, int type) {
        SelectConfig config = new SelectConfig();
        config.setMinCount(minCount);
        config.setMaxCount(maxCount);
        config.setMode(mode);
        config.setType(type);
        return config;
    }

    public static SelectConfig getVideoSelConfig() {
        // Single video pick with type 0.
        return getSelectConfig(1, 1, MediaModes.Mode.VIDEO, 0);
    }

    private int minCount;
    private int maxCount;
    private MediaModes.Mode mMode;
    private int type;

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getType() {
        return type;
    }

    public MediaModes.Mode getMode() {
        return mMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(MediaModes.Mode mode) {
        mMode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }
}

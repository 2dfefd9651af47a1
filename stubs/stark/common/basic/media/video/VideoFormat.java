// Stand-in for the maker's video format enum.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), MOV(".mov"), AVI(".avi"), THREE_GP(".3gp"), MKV(".mkv");

    private final String mSuffix;

    VideoFormat(String suffix) {
        mSuffix = suffix;
    }

    public String getSuffix() {
        return mSuffix;
    }
}

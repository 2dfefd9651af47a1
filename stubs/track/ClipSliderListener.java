// Stand-in for the track library's slider callbacks; times in ms.
package track;

public interface ClipSliderListener {
    void clipLeftSliderChange(long progress, long start, long end, long minus, long total);

    void clipRightSliderChange(long progress, long start, long end, long minus, long total);

    void cropFirstLeftSliderChange(long progress, long start, long end, long minus, long total);

    void cropFirstRightSliderChange(long progress, long start, long end, long minus, long total);

    void cropSecondLeftSliderChange(long progress, long start, long end, long minus, long total);

    void cropSecondRightSliderChange(long progress, long start, long end, long minus, long total);

    void splitFirstSliderChange(long progress, long start, long end, long minus, long total);

    void splitSecondSliderChange(long progress, long start, long end, long minus, long total);
}

// Stand-in for the maker's media utilities: duration and metadata read with ffprobe.
package stark.common.basic.utils;

import VideoHandle.Ffmpeg;

import java.util.Map;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** Duration in ms, 0 when unreadable. */
    public static long getDuration(String path) {
        try {
            return (long) (Double.parseDouble(Ffmpeg.probe(path, "-show_entries", "format=duration").get("format_duration")) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** First video stream's size and bitrate (the container's when the stream has none), null when unreadable. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        try {
            Map<String, String> m = Ffmpeg.probe(path, "-select_streams", "v:0", "-show_entries",
                "stream=width,height,bit_rate:format=bit_rate");
            String bitrate = m.get("streams_stream_0_bit_rate");
            return new MediaMetadataInfo(Integer.parseInt(m.get("streams_stream_0_width")),
                Integer.parseInt(m.get("streams_stream_0_height")),
                Integer.parseInt("N/A".equals(bitrate) ? m.get("format_bit_rate") : bitrate));
        } catch (Exception e) {
            return null;
        }
    }
}

// Stand-in for the picker library's media modes.
package h1;

public class MediaModes {
    public enum Mode { ALL, PHOTO, VIDEO }
}

// Stand-in for the media3 (ExoPlayer) internal DeviceInfo (not served).
package media;

public class DeviceInfo {
    public static String description;
}

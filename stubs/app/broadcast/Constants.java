// Stand-in for the media3 (ExoPlayer) internal Constants (not served).
package app.broadcast;

public class Constants {
    public static String NAME;
}

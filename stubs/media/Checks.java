// Stand-in for the media3 (ExoPlayer) internal Checks (not served).
package media;

public class Checks {
    public static void checkState(boolean a0) {
    }
}

// Stand-in for the media3 (ExoPlayer) internal PlayerHolder (not served).
package playerimpl;

public class PlayerHolder {
    public static Object player;
}

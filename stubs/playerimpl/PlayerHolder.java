// Stand-in for the media3 (ExoPlayer) internal PlayerHolder (not served).
package playerimpl;

public class PlayerHolder {
    public Player player;

    public static class Player {
        public Object mediaMetadata;
    }
}

// Stand-in for the media3 (ExoPlayer) internal PlayerCallback (not served).
package player;

public class PlayerCallback {
    public Object owner;
}

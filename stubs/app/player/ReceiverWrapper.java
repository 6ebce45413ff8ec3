// Stand-in for the media3 (ExoPlayer) internal ReceiverWrapper (not served).
package app.player;

public class ReceiverWrapper {
    public Object config;
    public Object owner;
}

// Stand-in for the media3 (ExoPlayer) internal PlayerMessage (not served).
package app.player;

public class PlayerMessage {
    public Object type;
    public Object message;
    public Object target;
    public void markAsProcessed(boolean a0) {
    }
}

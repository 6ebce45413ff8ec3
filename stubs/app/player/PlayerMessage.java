// Stand-in for the media3 (ExoPlayer) internal PlayerMessage (not served).
package app.player;

public class PlayerMessage {
    public int type;
    public Object message;
    public Target target;

    public void markAsProcessed(boolean a0) {
    }

    public interface Target {
        void handleMessage(int type, Object message) throws PlaybackException;
    }
}

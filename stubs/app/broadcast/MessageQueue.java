// Stand-in for the media3 (ExoPlayer) internal MessageQueue (not served).
package app.broadcast;

public class MessageQueue {
    public android.os.Handler handler;

    public void post(Object a0) {
    }
}

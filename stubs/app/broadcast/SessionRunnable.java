// Stand-in for the media3 (ExoPlayer) internal SessionRunnable (not served).
package app.broadcast;

public class SessionRunnable {
    public SessionRunnable(Object a0, Object a1, int a2) {
    }
}

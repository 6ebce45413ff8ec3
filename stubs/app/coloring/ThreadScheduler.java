// Stand-in for the media3 (ExoPlayer) internal ThreadScheduler (not served).
package app.coloring;

public class ThreadScheduler {
    public void schedule(boolean a0) {
    }
}

// Stand-in for a media3-ui scheduler (ThreadScheduler) (not served).
package app.coloring;

public class ThreadScheduler {
    public void schedule(boolean a0) {
    }
}

// Stand-in for the media3 (ExoPlayer) analytics internal EventAction (not served).
package analytics;

public class EventAction {
    public EventAction(int a0) {
    }
}

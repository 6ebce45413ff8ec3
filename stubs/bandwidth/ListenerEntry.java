// Stand-in for a Media3 (ExoPlayer 1.8.0) internal BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener (not served).
package bandwidth;

public class ListenerEntry {
    public Object listener;

    public boolean released;
}

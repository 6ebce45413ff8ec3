// Stand-in for a Media3 (ExoPlayer 1.8.0) internal DefaultBandwidthMeter (not served).
package bandwidth;

import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultBandwidthMeter extends BandwidthMeter {
    public final Dispatcher eventDispatcher = new Dispatcher();

    public static class Dispatcher {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    }
}

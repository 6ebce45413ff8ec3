// Stand-in for datatransport's TransportRuntime (not served).
package runtime;

public class TransportRuntime {
    public TransportRuntime(Object eventClock, Object uptimeClock, Object scheduler, Object uploader, Object initializer) {
    }
}

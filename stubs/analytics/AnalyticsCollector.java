// Stand-in for the media3 (ExoPlayer) analytics internal AnalyticsCollector (not served).
package analytics;

import util.HandlerWrapper;

public class AnalyticsCollector {
    public Object createEventTime() {
        return null;
    }

    public Listeners listeners = new Listeners();
    public QueueTracker queueTracker;

    public Object createEventTime(Object a0) {
        return null;
    }

    public HandlerWrapper handler = new HandlerWrapper(new android.os.Handler(android.os.Looper.getMainLooper()));

    /**
     * Drops events; media3 notifies listeners.
     */
    public void sendEvent(Object a0, int a1, Object a2) {
    }

    public static class Listeners {
        public void flush() {
        }
    }

    public static class QueueTracker {
        public Object currentMediaId;
    }
}

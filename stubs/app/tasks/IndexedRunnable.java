// Stand-in for Media3 AnalyticsCollector listener events (not served).
package app.tasks;

public class IndexedRunnable implements Runnable {
    public final Object eventTime;
    public final Object payload;
    public final int kind;

    public IndexedRunnable(Object eventTime, Object payload, int kind) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Empty; Media3's version calls a listener method.
     */
    @Override
    public void run() {
    }
}

// Stand-in for Play services measurement's frontend (zzjq; not served).
package app.events;

import android.os.Bundle;

import java.util.PriorityQueue;

public class EventDispatcher extends ComponentBase {
    public DelayedPoster delayedPoster;
    public boolean retryPending;
    public boolean analyticsDisabled;
    public final PriorityQueue<TriggerRecord> pendingTriggers = new PriorityQueue<>((a, b) -> Long.compare(a.timestamp, b.timestamp));

    public EventDispatcher(AppMeasurementHost host) {
        super(host);
    }

    public PriorityQueue<TriggerRecord> getPendingTriggers() {
        return pendingTriggers;
    }

    public boolean registering;
    public boolean backgroundBlocked;
    public int retryDelay = 1;
    public RetryTask retryTask;

    public Object getService() {
        return host;
    }

    public PriorityQueue<TriggerRecord> pendingTriggers() {
        return pendingTriggers;
    }

    public void processNext() {
    }

    public void registerTriggers() {
    }

    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isAuthenticated) {
    }

    public void dispatch(long timestamp, Object value, String name, String origin) {
    }

    public void ensureInitialized() {
    }

    public void ensureRunning() {
    }

    public void logEvent(String origin, String name, Bundle params, boolean isInternal, boolean isRealtime, long timestamp) {
    }
}

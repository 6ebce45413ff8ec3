/*
 * Captures every argument of one EventDispatcher.dispatchEvent call so that the call can run later
 * as a Runnable, for example on another thread. run forwards the stored values unchanged and in
 * the same order.
 */
package app.events;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final boolean isAuthenticated;

    /**
     * The constructor's argument order matches dispatchEvent's, apart from the dispatcher placed
     * first.
     */
    public EventDispatchTask(EventDispatcher dispatcher, String name, String origin, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isAuthenticated) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.isAuthenticated = isAuthenticated;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatchEvent(this.name, this.origin, this.timestamp, this.params, this.isInternal, this.isRealtime, this.isAuthenticated);
    }
}

// Stand-in for Media3 NetworkTypeObserver.ListenerHolder (not served).
package app.broadcast;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakStateListener {
    public final WeakReference listenerRef;
    public final Executor executor;
    public final StateNotifier monitor;

    public WeakStateListener(Object listener, Executor executor, StateNotifier monitor) {
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
        this.monitor = monitor;
    }
}

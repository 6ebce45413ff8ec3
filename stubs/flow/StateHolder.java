// Stand-in for kotlinx.coroutines StateFlowImpl (not served).
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateHolder {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");
    public volatile Object state;

    public StateHolder(Object initial) {
        this.state = initial;
    }

    /**
     * Compares by identity, unlike StateFlow's compareAndSet, which uses equals.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return VALUE_UPDATER.compareAndSet(this, expect, update);
    }
}

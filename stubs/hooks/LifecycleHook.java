// Stand-in for an SDK-internal lifecycle interface (not served).
package hooks;

import state.StateChange;

public interface LifecycleHook {
    void onStart();

    void onStop();

    void teardown();

    void reset();

    void onChange(StateChange change);

    void onEvent(String name, long time);
}

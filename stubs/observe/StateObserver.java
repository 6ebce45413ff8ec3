// Stand-in for a Media3 internal (state observer) (not served).
package observe;

import format.StateChange;

public interface StateObserver {
    void onStateChanged(StateChange change);
}

// Stand-in for a Media3 (ExoPlayer 1.8.0) internal ListenerSet (not served).
package util;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    private final List<Object> listeners = new ArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public List<Object> snapshot() {
        return new ArrayList<>(listeners);
    }

    public void queueEvent(int eventFlag, Object event) {
    }

    public void flushEvents() {
    }

    /**
     * Notifies no listener here; Media3 invokes each registered listener.
     */
    public void sendEvent(int eventFlag, Object event) {
    }

    public void release() {
        listeners.clear();
    }
}

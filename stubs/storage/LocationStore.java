// Stand-in for a Play Core app-update internal (listener store) (not served).
package storage;

import java.util.HashSet;
import java.util.Set;

public class LocationStore {
    public final Listeners listeners = new Listeners();

    public static class Listeners {
        public final Set items = new HashSet();

        public synchronized void register(Object listener) {
            items.add(listener);
        }
    }
}

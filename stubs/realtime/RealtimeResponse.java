// Stand-in for a Firebase Realtime Database internal (view cache) (not served).
package realtime;

import java.util.ArrayList;
import java.util.List;

import nodes.Entry;

public class RealtimeResponse {
    public boolean hasValue() {
        return false;
    }

    public Entry root() {
        return new Entry();
    }

    public List children() {
        return new ArrayList();
    }
}

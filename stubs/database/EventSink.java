// Stand-in for Firebase RTDB EventRaiser (R8-renamed internal).
package database;

import java.util.List;

public class EventSink {
    public void raise(List events) {
    }
}

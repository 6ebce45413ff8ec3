// Stand-in for a Firebase datatransport internal (EventStore provider) (not served).
package storage;

public class EventStorage {
    public Object get() {
        return this;
    }
}

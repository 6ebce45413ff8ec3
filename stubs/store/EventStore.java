// Stand-in for datatransport's EventStore (not served).
package store;

public interface EventStore {
}

// Stand-in for datatransport SQLiteEventStore (not served).
package eventstore;

public class EventStore {
    public EventStore(Object wallClock, Object uptimeClock, StoreConfig config, SchemaHelper schemaHelper, Object packageName) {
    }
}

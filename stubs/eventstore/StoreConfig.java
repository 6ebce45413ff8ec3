// Stand-in for datatransport EventStoreConfig (not served).
package eventstore;

public class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}

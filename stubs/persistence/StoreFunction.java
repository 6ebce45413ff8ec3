// Stand-in for datatransport's SQLiteEventStore.Function (not served).
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}

// Stand-in for datatransport SchemaManager (not served).
package eventstore;

public class SchemaHelper {
}

// Stand-in for the Google datatransport internal EventsDatabaseHelper (not served).
package storage;

public class EventsDatabaseHelper {
    public EventsDatabaseHelper() {
    }

    public EventsDatabaseHelper(Object a0, Object a1, int a2) {
    }

    public static Object SCHEMA_VERSION;
}

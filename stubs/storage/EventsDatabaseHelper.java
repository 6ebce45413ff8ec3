// Stand-in for the Google datatransport internal EventsDatabaseHelper (not served).
package storage;

public class EventsDatabaseHelper {
    public EventsDatabaseHelper(Object a0, Object a1, int a2) {
    }

    public static int SCHEMA_VERSION;
}

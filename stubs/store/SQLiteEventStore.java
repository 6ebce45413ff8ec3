// Stand-in for datatransport's SQLiteEventStore (not served).
package store;

public class SQLiteEventStore implements EventStore {
    public android.database.sqlite.SQLiteDatabase database;

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return database;
    }
}

// Stand-in for androidx.room RoomSQLiteQuery (not served).
package storage;

public class SupportQuery extends o5.z_2 {
    public static SupportQuery acquire(int argCount, String sql) {
        SupportQuery query = new SupportQuery();
        query.sql = sql;
        return query;
    }

    /**
     * Stores nothing, unlike Room, which keeps the binding.
     */
    public void bindString(int index, String value) {
    }

    public void bindNull(int index) {
    }

    public void release() {
    }
}

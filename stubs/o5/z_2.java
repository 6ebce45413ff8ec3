// Stand-in for androidx.room RoomSQLiteQuery (R8-renamed; room not served).
package o5;

public class z_2 {
    public String sql;

    /**
     * Keeps no bindings, unlike Room.
     */
    public static z_2 i(int argCount, String sql) {
        z_2 query = new z_2();
        query.sql = sql;
        return query;
    }

    public void F(int index) {
    }

    public void g(int index, String value) {
    }

    public void p() {
    }
}

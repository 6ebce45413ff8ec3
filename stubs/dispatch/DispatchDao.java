// Stand-in for WorkManager's generated DAO insertion adapter (not served).
package dispatch;

public class DispatchDao {
    public DispatchDao(androidx.work.impl.WorkDatabase_Impl database, int kind) {
    }

    /**
     * Stores nothing, unlike WorkManager's generated adapter, which inserts the row.
     */
    public void insert(Object entity) {
    }
}

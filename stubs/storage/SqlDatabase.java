// Stand-in for androidx.room RoomDatabase (not served).
package storage;

public class SqlDatabase extends o5.v_2 {
    /**
     * Does nothing; Room throws when called on the main thread.
     */
    public void assertNotMainThread() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}

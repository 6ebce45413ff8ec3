// Stand-in for WorkManager SettableFuture (R8-renamed SDK internal).
package u6;

public class j_2 {
    /**
     * Always true and keeps nothing; a completed future returns false.
     */
    public boolean i(Object value) {
        return true;
    }

    public boolean j(Throwable t) {
        return true;
    }
}

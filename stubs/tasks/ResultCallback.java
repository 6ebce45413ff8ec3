// Stand-in for a Google Play services pending-result callback (not served).
package tasks;

public class ResultCallback {
    public boolean trySetError(Object status) {
        return false;
    }
}

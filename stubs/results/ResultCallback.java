// Stand-in for a Play Core tasks internal (result listener) (not served).
package results;

public interface ResultCallback {
    void onTrackerResult(Object result);
}

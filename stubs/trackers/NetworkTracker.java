// Stand-in for a WorkManager internal (NetworkStateTracker) (not served).
package trackers;

public class NetworkTracker {
    public static final String TAG = "NetworkStateTracker";

    public Object currentState() {
        return null;
    }

    public void update(Object state) {
    }
}

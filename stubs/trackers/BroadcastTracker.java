// Stand-in for a WorkManager internal (BroadcastReceiverConstraintTracker) (not served).
package trackers;

import android.content.Intent;

public class BroadcastTracker {
    public void onBroadcast(Intent intent) {
    }
}

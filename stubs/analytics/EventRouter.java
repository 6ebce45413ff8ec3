// Stand-in for Firebase's AnalyticsConnector interface (firebase-measurement-connector; not served).
package analytics;

import android.os.Bundle;

public interface EventRouter {
    void logEvent(String origin, Bundle params, String name);
}

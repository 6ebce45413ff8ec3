// Stand-in for a Google Analytics for Firebase (measurement) internal (event log listener) (not served).
package app.events;

import android.os.Bundle;

public interface EventLogListener {
    void logEventForApp(String appId, Bundle bundle, String name);
}

// Stand-in for a Google Analytics for Firebase (measurement) internal (event logger) (not served).
package app.events;

import android.os.Bundle;

public class AppController {
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }
}

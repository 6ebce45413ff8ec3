// Stand-in for Media3's MediaMetricsListener (not served).
package app.transport;

import java.util.HashMap;
import media.Timeline;
import source.MediaPeriodId;

public class MetricsListener implements AnalyticsListener {
    public final HashMap loadTimeMs = new HashMap();
    public final HashMap loadedBytes = new HashMap();
    public SessionManager sessionManager = new SessionManager();

    public static class SessionManager {
        public String sessionIdFor(Timeline timeline, MediaPeriodId mediaPeriodId) {
            // Echoes the period id; Media3 generates random session ids.
            return String.valueOf(mediaPeriodId);
        }
    }
}

// Stand-in for Media3's DefaultAnalyticsCollector (not served).
package app.analytics;

import app.transport.StateSnapshot;
import source.MediaPeriodId;

public class AnalyticsCollector {
    public PeriodQueue periodQueue = new PeriodQueue();

    /**
     * Null here, unlike media3.
     */
    public StateSnapshot createEventTime(MediaPeriodId mediaPeriodId) {
        return null;
    }

    public void sendEvent(StateSnapshot eventTime, int eventFlag, Object event) {
    }

    public static class PeriodQueue {
        public Object readingPeriod;
    }
}

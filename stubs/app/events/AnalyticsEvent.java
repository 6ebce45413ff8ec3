// Stand-in for the Google Analytics for Firebase (measurement) internal AnalyticsEvent (not served).
package app.events;

public class AnalyticsEvent {
    public AnalyticsEvent(int a0) {
    }
}

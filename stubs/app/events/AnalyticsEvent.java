// Stand-in for a media3 (ExoPlayer) AnalyticsListener event lambda (AnalyticsEvent) (not served).
package app.events;

public class AnalyticsEvent {
    public AnalyticsEvent(int a0) {
    }
}

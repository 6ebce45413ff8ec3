// Stand-in for the media3 (ExoPlayer) analytics internal AnalyticsEvents (not served).
package analytics;

public class AnalyticsEvents {
}

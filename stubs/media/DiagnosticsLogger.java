// Stand-in for a Media3 (ExoPlayer 1.8.0) internal AnalyticsListener (not served).
package media;

public class DiagnosticsLogger {

}

// Stand-in for the media3 (ExoPlayer) analytics internal MetricsReporter (not served).
package analytics;

public class MetricsReporter {
    public static void reportTrackChange(Object a0, Object a1) {
    }

    public static void reportNetwork(Object a0, Object a1) {
    }

    public static void reportError(Object a0, Object a1) {
    }

    public static void reportMetrics(Object a0, Object a1) {
    }

    public static void reportState(Object a0, Object a1) {
    }

    public Object pendingError;
    public int droppedFrames;
    public int playedFrames;
}

// Stand-in for the media3 (ExoPlayer) internal LogHolder (not served).
package app.bandwidth;

public class LogHolder {
    public TelephonyStateTracker tracker;
}

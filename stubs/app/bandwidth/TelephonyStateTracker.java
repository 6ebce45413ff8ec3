// Stand-in for the media3 (ExoPlayer) internal TelephonyStateTracker (not served).
package app.bandwidth;

public class TelephonyStateTracker {
    public int networkType;
    public boolean resetOnNetworkChange;
    public Object countryCode;
    public android.content.Context context;
    public Object bitrateEstimate;

    public Object getInitialBitrateEstimate(int a0) {
        return null;
    }

    public Object clock;
    public int streamCount;
    public long sampleStartTimeMs;
    public Object sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    public StatsCollector stats;

    public void notifyBandwidthSample(Object a0, Object a1, int a2) {
    }
}

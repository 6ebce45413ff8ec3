// Stand-in for the media3 (ExoPlayer) internal StatsCollector (not served).
package app.bandwidth;

public class StatsCollector {
    public Object samples;
    public int currentSortOrder;
    public int nextSampleIndex;
    public int totalWeight;
}

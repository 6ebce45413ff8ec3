// Stand-in for the media3 (ExoPlayer) internal StatsCollector (not served).
package app.bandwidth;

public class StatsCollector {
    public java.util.ArrayList samples = new java.util.ArrayList();

    public int currentSortOrder;
    public int nextSampleIndex;
    public int totalWeight;
}

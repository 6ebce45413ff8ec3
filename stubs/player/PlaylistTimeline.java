// Stand-in for the media3 (ExoPlayer) internal PlaylistTimeline (not served).
package player;

import source.ShuffleOrder;

import java.util.List;

public class PlaylistTimeline extends timeline.Timeline {

    public int windowCount;

    public PlaylistTimeline(List holders, ShuffleOrder shuffleOrder) {
        // Counts holders; shuffleOrder is ignored, unlike Media3.
        this.windowCount = holders == null ? 0 : holders.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public Object[] timelines;
}

// Stand-in for a Media3 (ExoPlayer 1.8.0) internal ExoPlayerImplInternal.MediaSourceListUpdateMessage (not served).
package player;

import java.util.List;
import source.ShuffleOrder;

public class MediaSourceListUpdate {
    public MediaSourceListUpdate(List holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
    }
}

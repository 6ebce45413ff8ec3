// Stand-in for a Media3 internal (MediaCodecVideoRenderer state) (not served).
package video;

import android.view.Surface;

import media.MediaRenderer;
import playback.Completion;

public class VideoPlayer {
    public Surface surface;
    public MediaRenderer renderer;
    public boolean frameReady;
    public Completion completionHandler;

    public void updateState(int from, int to) {
    }
}

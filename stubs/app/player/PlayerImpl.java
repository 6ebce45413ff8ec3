// Stand-in for Media3's ExoPlayerImpl (not served).
package app.player;

import android.view.Surface;
import app.analytics.AnalyticsCollector;
import app.mediacommon.VideoSize;

public class PlayerImpl {
    public AnalyticsCollector analytics = new AnalyticsCollector();
    public VideoSize videoSize;
    public Listeners listeners = new Listeners();

    /**
     * Ignores the surface; ExoPlayer renders video to it.
     */
    public void setVideoSurface(Surface surface) {
    }

    public static class Listeners {
        public void sendEvent(int eventFlag, Object event) {
        }
    }
}

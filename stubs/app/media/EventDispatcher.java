// Stand-in for Media3's renderer EventDispatcher (handler + listener) (not served).
package app.media;

import android.os.Handler;
import app.mediacommon.VideoSize;
import app.player.PlayerListener;

public class EventDispatcher {
    public Handler handler;
    public PlayerListener listener;

    public void onVideoSizeChanged(VideoSize videoSize) {
    }
}

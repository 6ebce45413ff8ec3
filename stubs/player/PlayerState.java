// Stand-in for the media3 (ExoPlayer) internal PlayerState (not served).
package player;

import util.HandlerWrapper;

import android.os.Looper;

import android.os.Handler;

public class PlayerState {
    public timeline.Timeline timeline;
    public source.MediaId mediaId;
    public long positionUs;

    public final HandlerWrapper handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));

    public boolean released;

    /**
     * This is the main looper, not a separate playback thread as in Media3.
     */
    public final Looper playbackLooper = Looper.getMainLooper();

    public final Object clock = null;

    public long releaseTimeoutMs = 500L;
    public long requestedPositionUs;
}

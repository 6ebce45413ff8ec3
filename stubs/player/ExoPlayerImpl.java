// Stand-in for a Media3 (ExoPlayer 1.8.0) internal ExoPlayerImpl (not served).
package player;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.ArrayList;
import analytics.AnalyticsCollector;
import bandwidth.BandwidthMeter;
import bandwidth.DefaultBandwidthMeter;
import media.AudioAttributes;
import media.MediaItem;
import media.PlayerListener;
import source.MediaSource;
import source.ShuffleOrder;
import text.Size;
import util.HandlerWrapper;
import util.ListenerSet;

/**
 * Keeps player fields and a few setters with no internal playback thread. The constructor ignores
 * the builder and sendRendererMessage does nothing, so most calls only store their argument or
 * return at once.
 */
public class ExoPlayerImpl {
    public final ListenerSet listeners = new ListenerSet();

    public boolean released;

    public AudioAttributes audioAttributes;

    public final PlayerState internalPlayer = new PlayerState();

    public final SourceFactory mediaSourceFactory = new SourceFactory();

    public int pendingOperationAcks;

    public final ArrayList mediaSourceHolders = new ArrayList();

    public ShuffleOrder shuffleOrder = new ShuffleOrder(new int[0], new java.util.Random());

    public boolean lazyPreparation;

    public PlaybackInfo playbackInfo = new PlaybackInfo();

    public final Helper audioHelper = new Helper();

    public final Helper wakeLockHelper = new Helper();

    public final Helper wifiLockHelper = new Helper();

    public final HandlerWrapper mainHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));

    public final BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();

    public Surface ownedSurface;

    public Size currentSize = Size.EMPTY;

    public boolean playWhenReady;

    public int repeatMode;

    public ExoPlayerImpl(PlayerBuilder builder) {
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public void applyPlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getCurrentWindowIndex(PlaybackInfo info) {
        return info.timeline.isEmpty() ? -1 : 0;
    }

    public long getCurrentPosition() {
        return playbackInfo.position;
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, PlaylistTimeline timeline, Object periodPosition) {
        PlaybackInfo masked = info.copy();
        masked.timeline = timeline;
        return masked;
    }

    public Object periodPositionFor(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        return null;
    }

    public static PlaybackInfo maskPlaybackState(PlaybackInfo info, int state) {
        PlaybackInfo masked = info.copy();
        masked.playbackState = state;
        return masked;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long positionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        playbackInfo = info;
    }

    public long getCurrentPositionUs(PlaybackInfo info) {
        return info.position * 1000L;
    }

    // Ready at once; ended after the clip's length (read from the file), both on the main thread.
    public void prepare() {
        Uri uri = null;
        for (Object holder : mediaSourceHolders) {
            MediaSource source = ((SourceInfoHolder) holder).mediaSource;
            if (source != null && source.mediaItem != null && source.mediaItem.localConfiguration != null) {
                uri = source.mediaItem.localConfiguration.uri;
            }
        }
        // Unlike Media3, which moves through buffering while data loads, this posts ready (3) and
        // then ended (4) with no buffering state. A missing URI or any retriever failure leaves
        // the delay at 0, so ended follows ready at once.
        long durationMs = 0;
        if (uri != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(uri.getPath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                durationMs = duration == null ? 0 : Long.parseLong(duration);
            } catch (Exception e) {
                durationMs = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        Handler handler = mainHandler.androidHandler;
        handler.post(() -> changeState(3));
        handler.postDelayed(() -> changeState(4), durationMs);
    }

    private void changeState(int state) {
        if (released || playbackInfo.playbackState == state) {
            return;
        }
        playbackInfo = maskPlaybackState(playbackInfo, state);
        for (Object listener : listeners.snapshot()) {
            if (listener instanceof PlayerListener) {
                ((PlayerListener) listener).onPlaybackStateChanged(state);
            }
        }
    }

    public void removeSurfaceCallbacks() {
    }

    public static class SourceFactory {
        public MediaSource createMediaSource(MediaItem item) {
            return new MediaSource(item);
        }
    }

    public static class Helper {
        public void release() {
        }

        public void setActive(boolean active) {
        }
    }
}

/*
 * Plays one video inside the call screen. onCreateView reads the video URI from the arguments and
 * calls preparePlayback, which builds the player on first use, loads the media item list into it
 * and prepares it. The player runs a playback thread driven by handler messages, so a list change
 * is first applied to a locally computed PlaybackInfo and then sent to that thread as a message.
 * onDestroy runs the player's release steps and clears player and mediaItems, so a later
 * preparePlayback starts over. PlaybackListener calls preparePlayback again on errors, reusing the
 * live player.
 */
package com.velredor.santa.santatracker.santacall;

import analytics.AnalyticsCollector;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import bandwidth.BandwidthMeter;
import bandwidth.DefaultBandwidthMeter;
import bandwidth.ListenerEntry;

import collect.ImmutableList;

import com.google.android.gms.internal.ads.ExtractorsFactory;
import com.google.android.gms.internal.ads.IllegalSequenceException;
import com.velredor.santa.santatracker.R;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import media.AudioAttributes;
import media.ClippingConfig;
import media.EmptyTrackInfo;
import media.LibraryInfo;
import media.LiveConfig;
import media.LiveConfigBuilder;
import media.LocalConfig;
import media.MediaItem;
import media.PlaybackParameters;
import media.RequestInfo;

import player.ExoPlayerImpl;
import player.MediaSourceHolder;
import player.MediaSourceListUpdate;
import player.PlaybackInfo;
import player.PlayerBuilder;
import player.PlayerState;
import player.PlaylistTimeline;
import player.SourceInfoHolder;

import source.MediaSource;
import source.ShuffleOrder;

import text.Size;

import app.broadcast.Assertions;
import util.ConditionFlag;
import util.HandlerMessage;
import util.HandlerWrapper;
import util.ListenerSet;
import util.PlatformUtil;

public class VideoCallFragment extends Fragment {

    /**
     * Read from the videoUriToPlay argument in onCreateView; null leaves the media item without a
     * local config.
     */
    public String videoUri;
    /**
     * Null before the first preparePlayback and again after onDestroy releases it.
     */
    public ExoPlayerImpl player;
    public PlayerView playerView;
    /**
     * Replaced only when a new player is built, then reloaded into the player on every call,
     * including error retries.
     */
    public List<MediaItem> mediaItems;

    /**
     * Can run again with a live player: the build block is skipped, and only the list reload and
     * prepare steps run.
     */
    public final void preparePlayback() {
        if (player == null) {
            List<MediaItem> mediaItems = new ArrayList<>();

            String uriString = videoUri;
            ExtractorsFactory extractorsFactory = new ExtractorsFactory();
            new EmptyTrackInfo();
            List streamKeys = Collections.emptyList();
            ImmutableList subtitleInfos = ImmutableList.EMPTY;
            LiveConfigBuilder metadata = new LiveConfigBuilder();
            RequestInfo mediaMetadata = RequestInfo.EMPTY;
            // A null videoUri gives a null local config, so the item carries no URI.
            Uri uri = uriString == null ? null : Uri.parse(uriString);
            LocalConfig drmConfiguration = null;
            if (uri != null) {
                // -9223372036854775807L marks an unset time
                drmConfiguration = new LocalConfig(uri, null, null, streamKeys, subtitleInfos, -9223372036854775807L);
            }
            mediaItems.add(
                    new MediaItem(
                            /* mediaId= */ "",
                            new ClippingConfig(extractorsFactory),
                            drmConfiguration,
                            new LiveConfig(metadata),
                            PlaybackParameters.EMPTY,
                            mediaMetadata));

            this.mediaItems = mediaItems;
            if (this.mediaItems.isEmpty()) {
                return;
            }
            // A builder may produce only one player: checkState throws if it was already used, and
            // the flag is set right after the check.
            PlayerBuilder playerBuilder = new PlayerBuilder(requireActivity());
            Assertions.checkState(!playerBuilder.built);
            playerBuilder.built = true;
            player = new ExoPlayerImpl(playerBuilder);
            PlaybackListener playerListener = new PlaybackListener(this);
            player.listeners.add(playerListener);
            AudioAttributes audioAttributes = new AudioAttributes(3);
            ExoPlayerImpl audioPlayer = player;
            ListenerSet listeners = audioPlayer.listeners;
            audioPlayer.verifyApplicationThread();
            if (!audioPlayer.released) {
                // Only differing attributes are stored, sent to the renderers and queued as
                // listener event 20.
                if (!Objects.equals(audioPlayer.audioAttributes, audioAttributes)) {
                    audioPlayer.audioAttributes = audioAttributes;
                    audioPlayer.sendRendererMessage(1, 3, audioAttributes);
                    listeners.queueEvent(20, new app.tasks.TaskDispatcher(21, audioAttributes));
                }
                // Runs whether or not the attributes changed: message 31 carries the player's
                // current attributes to the internal handler, then all queued listener events are
                // flushed together.
                PlayerState internalPlayer = audioPlayer.internalPlayer;
                AudioAttributes currentAttributes = audioPlayer.audioAttributes;
                HandlerWrapper internalHandler = internalPlayer.handler;
                HandlerMessage message = HandlerWrapper.obtainMessageHolder();
                message.message = internalHandler.androidHandler.obtainMessage(31, 1, 0, currentAttributes);
                message.sendToTarget();
                listeners.flushEvents();
            }
            ExoPlayerImpl startingPlayer = player;
            startingPlayer.verifyApplicationThread();
            // Turns play-when-ready on before any media is loaded into the player.
            startingPlayer.applyPlayWhenReady(1, true);
            player.setRepeatMode(0);
        }
        // A recreated view gets the player that outlived the old one.
        playerView.setPlayer(player);

        ExoPlayerImpl e_player = player;
        List<MediaItem> mediaItems = this.mediaItems;
        e_player.verifyApplicationThread();
        // One MediaSource per stored item, created by the player's factory before any player state
        // changes.
        List<MediaSource> mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            mediaSources.add(e_player.mediaSourceFactory.createMediaSource(mediaItems.get(i)));
        }
        e_player.verifyApplicationThread();
        // The window index and position are captured before the old list is dropped, so the new
        // list can be positioned from them.
        int currentWindowIndex = e_player.getCurrentWindowIndex(e_player.playbackInfo);
        long currentPosition = e_player.getCurrentPosition();

        // Incremented once for the single list-update message sent below.
        e_player.pendingOperationAcks++;
        ArrayList currentMediaSources = e_player.mediaSourceHolders;
        // Drops every existing holder, last first, and then shrinks the shuffle order to match.
        if (!currentMediaSources.isEmpty()) {
            int removeCount = currentMediaSources.size();
            for (int i = removeCount - 1; i >= 0; i--) {
                currentMediaSources.remove(i);
            }

            ShuffleOrder oldShuffleOrder = e_player.shuffleOrder;
            int[] includeIndices = oldShuffleOrder.shuffled;
            // Indices 0 to removeCount-1 are skipped, and later ones shift down by removeCount.
            // Example: removeCount 2 and shuffled [2, 0, 1, 3]. 2 becomes 0, 0 and 1 are skipped,
            // and 3 becomes 1, giving [0, 1]. Negative entries are kept unchanged.
            int[] newIncludeIndices = new int[includeIndices.length - removeCount];
            int nextRemovedIndexDelta = 0;
            for (int i = 0; i < includeIndices.length; i++) {
                int index = includeIndices[i];
                if (index < 0 || index >= removeCount) {
                    int newIndex = index - (index >= 0 ? removeCount : 0);
                    newIncludeIndices[i - nextRemovedIndexDelta] = newIndex;
                } else {
                    nextRemovedIndexDelta++;
                }
            }
            // The new Random is seeded from the old one, so the shuffle sequence still follows
            // from the original seed.
            e_player.shuffleOrder = new ShuffleOrder(newIncludeIndices, new Random(oldShuffleOrder.random.nextLong()));
        }

        List<MediaSourceHolder> holders = new ArrayList<>();
        // Each holder's uid and source are also inserted at the same index into
        // mediaSourceHolders, the list the new timeline is built from.
        for (int i = 0; i < mediaSources.size(); i++) {
            MediaSourceHolder holder = new MediaSourceHolder(mediaSources.get(i), e_player.lazyPreparation);
            holders.add(holder);
            currentMediaSources.add(i, new SourceInfoHolder(holder.uid, holder.mediaSource));
        }
        // Grows the shuffle order by the number of new holders so that it covers the whole new
        // list.
        e_player.shuffleOrder =
                e_player.shuffleOrder.cloneAndInsert(holders.size());
        PlaylistTimeline newTimeline = new PlaylistTimeline(currentMediaSources, e_player.shuffleOrder);
        boolean transitionsToEmptyTimeline = newTimeline.isEmpty();
        int maskingWindowIndex =
                newTimeline.windowCount;
        // Throws IllegalSequenceException when a non-empty timeline reports a window count of -1
        // or less.
        if (!transitionsToEmptyTimeline && -1 >= maskingWindowIndex) {
            throw new IllegalSequenceException();
        }
        // Computes a PlaybackInfo for the new timeline, at the period position matching the
        // captured window index and position.
        PlaybackInfo newPlaybackInfo = e_player.maskTimelineAndPosition(e_player.playbackInfo, newTimeline,
                e_player.periodPositionFor(newTimeline, currentWindowIndex, currentPosition));

        int maskingState = newPlaybackInfo.playbackState;
        // The state is left as is when no window was current or the computed state is 1. Otherwise
        // it becomes 4 when the new timeline is empty or the old index is past its windows, else
        // 2. Example: index 0 with one window gives 2; index 3 with one window gives 4.
        if (currentWindowIndex != -1 && maskingState != 1) {
            maskingState = newTimeline.isEmpty() || currentWindowIndex >= maskingWindowIndex ? 4 : 2;
        }
        newPlaybackInfo = ExoPlayerImpl.maskPlaybackState(newPlaybackInfo, maskingState);

        PlayerState internalPlayer = e_player.internalPlayer;
        // The captured position goes through msToUs before it is sent with the update.
        long positionMs = PlatformUtil.msToUs(currentPosition);

        HandlerWrapper internalHandler = internalPlayer.handler;
        ShuffleOrder shuffleOrder = e_player.shuffleOrder;
        // Message 17 carries the new holders, the shuffle order with the inserted holders, the
        // window index and the position to the internal handler.
        internalHandler.obtainMessage(17, new MediaSourceListUpdate(holders, shuffleOrder, currentWindowIndex, positionMs))
                .sendToTarget();

        // Reports a discontinuity only when the period uid changes and the previous timeline was
        // not empty, so the first load into an empty player reports none.
        e_player.updatePlaybackInfo(
                newPlaybackInfo,
                0,
                !e_player.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid)
                        && !e_player.playbackInfo.timeline.isEmpty(),
                4,
                e_player.getCurrentPositionUs(newPlaybackInfo),
                -1,
                false);

        player.prepare();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.santa_fragment_receive_video_in_call, container, false);
        playerView = view.findViewById(R.id.player_view);
        playerView.setUseController(false);
        playerView.requestFocus();

        // A missing key makes getString return null, which leaves the media item without a URI.
        videoUri = getArguments().getString("videoUriToPlay");

        // On a recreated view this reattaches the existing player; on the first call it builds
        // one.
        preparePlayback();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExoPlayerImpl releasingPlayer = player;
        if (releasingPlayer != null) {
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasingPlayer))).append(" [AndroidXMedia3/1.8.0] [")
                    .append(PlatformUtil.DEVICE_DEBUG_INFO).append("] [");
            HashSet registeredModules = LibraryInfo.registeredModules;
            String modules;
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            Assertions.logInfo("ExoPlayerImpl", builder.append(modules).append("]").toString());
            releasingPlayer.verifyApplicationThread();
            releasingPlayer.audioHelper.release();
            releasingPlayer.wakeLockHelper.setActive(false);
            releasingPlayer.wifiLockHelper.setActive(false);
            PlayerState internalPlayer = releasingPlayer.internalPlayer;
            boolean releasedCleanly;
            // The playback thread is told to release at most once, and only while it is alive. The
            // calling thread then blocks on the ConditionFlag for at most releaseTimeoutMs.
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                internalPlayer.released = true;
                ConditionFlag condition = new ConditionFlag(internalPlayer.clock);
                internalPlayer.handler.obtainMessage(7, condition).sendToTarget();
                releasedCleanly = condition.blockFor(internalPlayer.releaseTimeoutMs);
            } else {
                releasedCleanly = true;
            }
            // A release that timed out is reported to listeners as event 10 before the listener
            // set is released.
            if (!releasedCleanly) {
                releasingPlayer.listeners.sendEvent(10, new com.google.android.material.drawable.a_2(23));
            }
            releasingPlayer.listeners.release();
            // Removes every pending callback and message on the main handler, so none of them runs
            // against the released player.
            releasingPlayer.mainHandler.androidHandler.removeCallbacksAndMessages(null);
            BandwidthMeter bandwidthMeter = releasingPlayer.bandwidthMeter;
            AnalyticsCollector analyticsCollector = releasingPlayer.analyticsCollector;
            CopyOnWriteArrayList meterListeners =
                    (CopyOnWriteArrayList) ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.listeners;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing the analytics
            // collector's entry inside the loop does not disturb iteration; the entry is flagged
            // released first.
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) meterListeners) {
                if (entry.listener == analyticsCollector) {
                    entry.released = true;
                    meterListeners.remove(entry);
                }
            }
            PlaybackInfo playbackInfo = releasingPlayer.playbackInfo;
            // Clears offload sleeping and sets the state to 1. Then the loading period is set to
            // the current one, the buffered position to the current position, and the buffered
            // duration to 0.
            if (playbackInfo.sleepingForOffload) {
                releasingPlayer.playbackInfo = playbackInfo.copyWithoutSleeping();
            }
            PlaybackInfo idleInfo = ExoPlayerImpl.maskPlaybackState(releasingPlayer.playbackInfo, 1);
            releasingPlayer.playbackInfo = idleInfo;
            PlaybackInfo resetInfo = idleInfo.copyWithLoadingPeriodId(idleInfo.periodId);
            releasingPlayer.playbackInfo = resetInfo;
            resetInfo.bufferedPosition = resetInfo.position;
            releasingPlayer.playbackInfo.bufferedDuration = 0L;
            AnalyticsCollector collector = releasingPlayer.analyticsCollector;
            HandlerWrapper collectorHandler = collector.handler;
            // The collector's handler must exist, or checkNotNull throws before the task is
            // posted.
            Assertions.checkNotNull(collectorHandler);
            collectorHandler.post(new app.tasks.DispatchRunnable(26, collector));
            releasingPlayer.removeSurfaceCallbacks();
            Surface ownedSurface = releasingPlayer.ownedSurface;
            // Only a surface the player owns is released, and the field is cleared so it cannot be
            // released twice.
            if (ownedSurface != null) {
                ownedSurface.release();
                releasingPlayer.ownedSurface = null;
            }
            releasingPlayer.currentSize = Size.EMPTY;
            releasingPlayer.released = true;

            // Cleared so that the next preparePlayback builds a new player and a new media list.
            player = null;
            mediaItems = Collections.emptyList();
        }
    }
}

/*
 * Connects a VideoCallFragment's player to its ReceiveVideoCall screen, and only two of the player
 * callbacks act. When playback reaches state 4, the activity stops its call timer, shows the
 * call-ending text, empties the call frame and schedules a CallTimeoutTask one second later. On a
 * player error, the fragment's preparePlayback runs again. Every other callback is empty.
 */
package com.velredor.santa.santatracker.santacall;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velredor.santa.santatracker.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import media.AudioAttributes;
import media.DiagnosticsLogger;
import media.MediaItem;
import media.MediaMetadata;
import media.Metadata;
import media.PlaybackError;
import media.PlaybackException;
import media.PlaybackParameters;
import media.PlayerEvent;
import media.PlayerListener;
import media.PositionInfo;
import media.Tracks;
import media.VideoSize;
import text.Size;

public final class PlaybackListener implements PlayerListener {
    /**
     * Fragment whose activity is updated when playback ends and whose preparePlayback reruns on
     * error. Its activity must be a ReceiveVideoCall when state 4 arrives, or the cast fails.
     */
    public final VideoCallFragment host;

    public PlaybackListener(VideoCallFragment host) {
        this.host = host;
    }

    @Override
    public void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public void onDeviceVolumeChanged(int repeatMode, boolean isLoading) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onSurfaceSizeChanged(int playbackState, int playWhenReady) {
    }

    @Override
    public void onPlaybackException(PlaybackException playbackError) {
    }

    @Override
    public void onDiagnosticsChanged(DiagnosticsLogger playWhenReady) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }


    @Override
    public void onAudioSessionIdChanged(int onVolumeChanged) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata playbackState) {
    }

    @Override
    public void onSizeChanged(Size videoSize) {
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackError) {
    }


    @Override
    public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public void onRepeatModeChanged(int mediaItemTransitionReason) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // 4: playback has ended
        if (playbackState == 4) {
            // All three locals come from getActivity on the same fragment; they are passed
            // separately to CallTimeoutTask.
            ReceiveVideoCall activity = (ReceiveVideoCall) host.getActivity();
            FragmentActivity context = host.getActivity();
            FragmentActivity activity2 = host.getActivity();
            // The chronometer is stopped and hidden and the text view shown in its place, so the
            // elapsed time freezes while the call-ending string appears.
            activity.callTimer.stop();
            activity.callTimerText.setVisibility(View.VISIBLE);
            activity.callTimer.setVisibility(View.GONE);
            activity.callTimerText.setText(R.string.call_ending);
            activity.receiveCallFrame.removeAllViews();
            // A new Timer is created per end event. Its task runs on the Timer's own background
            // thread after 1000 ms, not on the main thread, and the timer itself is handed to the
            // task.
            final Timer timer = new Timer();
            TimerTask mTask = new CallTimeoutTask(activity, activity2, timer, context);
            timer.schedule(mTask, 1000);
        }

    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public void onIsLoadingChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackError availableCommands) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize mediaItemTransitionReason) {
    }

    @Override
    public void onPlayerError(PlaybackError shuffleModeEnabled) {
        // While player is still set, preparePlayback skips building a new player. It only reloads
        // the stored media items into the existing player and calls prepare, so each error leads
        // to one more attempt at the same video.
        host.preparePlayback();
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int mediaItemTransitionReason) {
    }

    @Override
    public void onPlayerEvent(PlayerEvent shuffleModeEnabled) {
    }

    @Override
    public void onDeviceStateChanged(int sleepMode) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean trackSelectionParameters) {
    }

    @Override
    public void onCues(List trackSelectionParameters) {
    }


}

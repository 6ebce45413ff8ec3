// Stand-in for a Media3 (ExoPlayer 1.8.0) internal PlaybackInfo (not served).
package player;

/**
 * Unlike Media3's immutable PlaybackInfo, these fields are public and mutable, and copy() shares
 * periodId and timeline by reference.
 */
public class PlaybackInfo {
    public int playbackState = 1;

    public PeriodId periodId = new PeriodId();

    public PlaylistTimeline timeline = new PlaylistTimeline(new java.util.ArrayList(), null);

    public boolean sleepingForOffload;

    public long bufferedPosition;

    public long position;

    public long bufferedDuration;

    public PlaybackInfo copy() {
        PlaybackInfo info = new PlaybackInfo();
        info.playbackState = playbackState;
        info.periodId = periodId;
        info.timeline = timeline;
        info.sleepingForOffload = sleepingForOffload;
        info.bufferedPosition = bufferedPosition;
        info.position = position;
        info.bufferedDuration = bufferedDuration;
        return info;
    }

    public PlaybackInfo copyWithoutSleeping() {
        PlaybackInfo info = copy();
        info.sleepingForOffload = false;
        return info;
    }

    public PlaybackInfo copyWithLoadingPeriodId(PeriodId periodId) {
        PlaybackInfo info = copy();
        info.periodId = periodId;
        return info;
    }

    public static class PeriodId {
        public Object periodUid = new Object();
    }
}

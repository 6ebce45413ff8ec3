// Stand-in for the media3 (ExoPlayer) internal CuesResolver (ReplacingCuesResolver) (not served).
package cues;

public interface CueTimeline {
    boolean addCues(subtitles.TimedCues cues, long currentPositionUs);

    immutable.ImmutableList cuesAt(long timeUs);

    long nextChangeTimeUs(long timeUs);

    long previousChangeTimeUs(long timeUs);

    void discardBefore(long timeUs);

    void clear();
}

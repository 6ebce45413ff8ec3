// Stand-in for the media3 (ExoPlayer) internal TimedCues (not served).
package subtitles;

public class TimedCues {
    public immutable.ImmutableList cues;
    public long durationUs;
    public long startTimeUs;
    public long endTimeUs;
}

// Stand-in for the media3 (ExoPlayer) internal TimedCues (not served).
package subtitles;

public class TimedCues {
    public java.util.List cues;
    public long durationUs;
    public long startTimeUs;
    public static long endTimeUs;
}

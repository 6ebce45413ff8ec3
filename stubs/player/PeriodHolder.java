// Stand-in for the media3 (ExoPlayer) internal PeriodHolder (not served).
package player;

public class PeriodHolder {
    public Object timeline;
}

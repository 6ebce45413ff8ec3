// Stand-in for the media3 (ExoPlayer) internal Window (not served).
package timeline;

public class Window {
    public long offsetUs;
}

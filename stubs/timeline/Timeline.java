// Stand-in for the media3 (ExoPlayer) internal Timeline (not served).
package timeline;

public class Timeline {
    public boolean isEmpty() {
        return false;
    }

    public void getPeriod(Object a0, Object a1) {
    }
}

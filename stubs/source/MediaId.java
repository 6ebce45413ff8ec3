// Stand-in for the media3 (ExoPlayer) internal MediaId (not served).
package source;

public class MediaId {
    public Object uid;

    /**
     * Always false, even for ad periods.
     */
    public boolean isAd() {
        return false;
    }
}

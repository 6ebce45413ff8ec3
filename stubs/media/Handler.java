// Stand-in for the media3 (ExoPlayer) internal Handler (not served).
package media;

public class Handler {
    public Object androidHandler;
    public void post(Object a0) {
    }
}

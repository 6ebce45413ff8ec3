// Stand-in for the media3 (ExoPlayer) internal Handler (not served).
package media;

public class Handler {
    public android.os.Handler androidHandler;

    public void post(Object a0) {
    }
}

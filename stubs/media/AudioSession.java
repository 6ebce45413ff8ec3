// Stand-in for the media3 (ExoPlayer) internal AudioSession (not served).
package media;

public class AudioSession {
    public void start() {
    }
}

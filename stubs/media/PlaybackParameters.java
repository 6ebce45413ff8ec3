// Stand-in for a Media3 (ExoPlayer 1.8.0) internal PlaybackParameters (not served).
package media;

public class PlaybackParameters {
    public static final PlaybackParameters EMPTY = new PlaybackParameters();
}

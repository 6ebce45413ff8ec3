// Stand-in for the media3 (ExoPlayer) internal PlaybackError (not served).
package player;

public class PlaybackError {
}

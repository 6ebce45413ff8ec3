// Stand-in for the media3 (ExoPlayer) internal PlaybackException (not served).
package app.player;

public class PlaybackException extends Exception {
}

// Stand-in for the media3 (ExoPlayer) PlaybackParameters (not served).
package player;

public class PlaybackParameters {
}

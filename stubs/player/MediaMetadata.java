// Stand-in for the media3 (ExoPlayer) MediaMetadata (not served).
package player;

public class MediaMetadata {
}

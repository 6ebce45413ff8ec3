// Stand-in for the media3 (ExoPlayer) Tracks (not served).
package player;

public class Tracks {
}

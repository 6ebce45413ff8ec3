// Stand-in for the media3 (ExoPlayer) internal PlayerInternals (not served).
package app.player;

public class PlayerInternals {
}

// Stand-in for the media3 (ExoPlayer) internal PlayerState (not served).
package app.media;

public class PlayerState {
    public boolean saveRequested;
}

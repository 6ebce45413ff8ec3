// Stand-in for the media3 (ExoPlayer) internal MediaHolder (not served).
package playback;

public class MediaHolder {
    public player.PlayerCallback callback;
}

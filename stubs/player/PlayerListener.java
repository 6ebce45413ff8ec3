// Stand-in for the media3 (ExoPlayer) internal PlayerListener (not served).
package player;

public class PlayerListener {
    public void onCues(Object a0) {
    }

    public void onCueList(Object a0) {
    }

    public void onAudioAttributesChanged(Object a0) {
    }

    public void onMediaMetadataChanged(Object a0) {
    }

    public void onTracksChanged(Object a0) {
    }

    public void onPlaybackParametersChanged(Object a0) {
    }
}

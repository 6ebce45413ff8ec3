// Stand-in for the media3 (ExoPlayer) internal PlayerListener (not served).
package player;

public class PlayerListener {
    public static void onCues(Object a0) {
    }
    public static void onCueList(Object a0) {
    }
    public static void onAudioAttributesChanged(Object a0) {
    }
}

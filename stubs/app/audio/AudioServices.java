// Stand-in for the media3 (ExoPlayer) internal AudioServices (not served).
package app.audio;

public class AudioServices {
    public static Object getAudioManager(Object a0) {
        return null;
    }
}

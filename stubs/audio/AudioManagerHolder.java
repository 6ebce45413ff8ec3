// Stand-in for the media3 (ExoPlayer) internal AudioManagerHolder (not served).
package audio;

public class AudioManagerHolder {
    public static Object audioManager;
}

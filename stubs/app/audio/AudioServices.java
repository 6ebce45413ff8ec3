// Stand-in for the media3 (ExoPlayer) internal AudioServices (not served).
package app.audio;

public class AudioServices {
    public static android.media.AudioManager getAudioManager(android.content.Context a0) {
        return (android.media.AudioManager) a0.getSystemService(android.content.Context.AUDIO_SERVICE);
    }
}

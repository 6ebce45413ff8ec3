// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaItem.LiveConfiguration (not served).
package media;

public class LiveConfig {
    public LiveConfig(LiveConfigBuilder builder) {
    }
}

// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaItem.DrmConfiguration.Builder (not served).
package media;

public class EmptyTrackInfo {

}

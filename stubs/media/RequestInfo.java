// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaItem.RequestMetadata (not served).
package media;

public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}

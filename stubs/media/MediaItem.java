// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaItem (not served).
package media;

public class MediaItem {
    public final String mediaId;

    public final LocalConfig localConfiguration;

    /**
     * Only mediaId and localConfiguration are kept; Media3 keeps every argument.
     */
    public MediaItem(String mediaId, ClippingConfig clippingConfiguration, LocalConfig localConfiguration, LiveConfig liveConfiguration, PlaybackParameters mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }
}

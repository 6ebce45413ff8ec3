// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaSource (not served).
package source;

import media.MediaItem;

public class MediaSource {
    public final MediaItem mediaItem;

    public MediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}

// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaSourceInfoHolder (not served).
package player;

import source.MediaSource;

public class SourceInfoHolder {
    public final Object uid;

    public final MediaSource mediaSource;

    public SourceInfoHolder(Object uid, MediaSource mediaSource) {
        this.uid = uid;
        this.mediaSource = mediaSource;
    }
}

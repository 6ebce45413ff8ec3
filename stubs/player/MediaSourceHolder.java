// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaSourceList.MediaSourceHolder (not served).
package player;

import source.MediaSource;

public class MediaSourceHolder {
    public final Object uid = new Object();

    public final MediaSource mediaSource;

    public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
    }
}

// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaItem.LocalConfiguration (not served).
package media;

import android.net.Uri;
import java.util.List;
import collect.ImmutableList;

public class LocalConfig {
    public final Uri uri;

    /**
     * Only uri is kept; Media3 keeps every argument.
     */
    public LocalConfig(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, ImmutableList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
    }
}

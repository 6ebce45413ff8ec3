// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaItem.ClippingConfiguration (not served).
package media;

import com.google.android.gms.internal.ads.ExtractorsFactory;

public class ClippingConfig {
    public ClippingConfig(ExtractorsFactory factory) {
    }
}

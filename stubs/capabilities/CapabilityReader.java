// Stand-in for Media3 AudioCapabilities reader (not served).
package capabilities;

import android.content.Context;
import android.content.Intent;

import media.PlaybackAttributes;

public final class CapabilityReader {
    public static Object read(Context context, Intent intent, PlaybackAttributes attributes, Object device) {
        return null;
    }
}

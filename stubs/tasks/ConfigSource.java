// Stand-in for a CameraX internal CameraXConfig.Provider (not served).
package tasks;

import android.content.Context;

public class ConfigSource {
    public final Object config = new Object();

    public ConfigSource(Context context, Object config) {
    }
}

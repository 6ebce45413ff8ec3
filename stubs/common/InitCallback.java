// Stand-in for a CameraX internal ProcessCameraProvider init callback (not served).
package common;

import android.content.Context;
import provider.ProviderState;
import tasks.ConfigSource;

public class InitCallback {
    public InitCallback(ProviderState state, ConfigSource source, Context context, int kind) {
    }
}

// Stand-in for a CameraX internal ProcessCameraProvider holder (not served).
package camera;

import provider.ProviderState;

public class CameraHolder {
    public static final CameraHolder shared = new CameraHolder();

    public final ProviderState state = new ProviderState();
}

// Stand-in for CameraX camera2 compat's device state callback executor wrapper (not served).
package camera;

import android.hardware.camera2.CameraDevice;
import java.util.concurrent.Executor;

public class StateWrapper extends CameraDevice.StateCallback {
    /**
     * Events are dropped here; CameraX's wrapper forwards each to the callback on the executor.
     */
    public StateWrapper(Executor executor, CameraDevice.StateCallback callback) {
    }

    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}

// Stand-in for CameraX camera2 compat's availability callback wrapper (not served).
package compat;

import android.hardware.camera2.CameraManager;
import java.util.concurrent.Executor;

public class AvailabilityListener extends CameraManager.AvailabilityCallback {
    public AvailabilityListener(Executor executor, CameraManager.AvailabilityCallback callback) {
    }

    public void disable() {
    }
}

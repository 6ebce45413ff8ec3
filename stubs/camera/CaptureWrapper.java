// Stand-in for CameraX camera2 compat's capture callback executor wrapper (not served).
package camera;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureWrapper extends CameraCaptureSession.CaptureCallback {
    /**
     * The callback is ignored here; CameraX's wrapper forwards capture events to it.
     */
    public CaptureWrapper(capture.CaptureCallbackHolder holder, CameraCaptureSession.CaptureCallback callback) {
    }
}

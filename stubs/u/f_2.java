// Stand-in for CameraX CameraCaptureSessionCompat.StateCallbackExecutorWrapper (R8-renamed SDK internal).
package u;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

public class f_2 extends CameraCaptureSession.StateCallback {
    /**
     * Drops both; CameraX forwards callbacks on the executor.
     */
    public f_2(Executor executor, CameraCaptureSession.StateCallback callback) {
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}

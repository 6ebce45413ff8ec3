// Stand-in for CameraX SessionConfigurationCompat impl (R8-renamed SDK internal).
package v;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

public interface t_2 {
    int a();

    g_2 d();

    Executor e();

    CameraCaptureSession.StateCallback f();

    List<h_2> g();
}

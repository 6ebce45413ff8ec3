// Stand-in for CameraX's CaptureResultListener (not served).
package app.camera;

public interface ResultListener {
    boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result);
}

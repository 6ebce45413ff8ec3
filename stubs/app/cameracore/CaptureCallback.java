// Stand-in for CameraX's CameraCaptureCallback (not served).
package app.cameracore;

public class CaptureCallback {
}

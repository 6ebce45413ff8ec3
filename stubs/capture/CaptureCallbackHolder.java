// Stand-in for CameraX camera2 compat's capture callback executor holder (not served).
package capture;

public class CaptureCallbackHolder {
}

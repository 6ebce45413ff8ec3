// Stand-in for CameraX's Camera2CameraImpl (not served).
package camera;

public class CameraSession {
    public final java.util.Map pendingReleases = new java.util.HashMap();
    public Object state;
    public int errorCode;
    public android.hardware.camera2.CameraDevice cameraDevice;

    public void onEvent(String message, Throwable error) {
    }
}

// Stand-in for a CameraX internal ProcessCameraProvider lookup function (not served).
package callbacks;

public class TaskCallback {
    public TaskCallback(int kind, Object target) {
    }
}

// Stand-in for the Google Play services base/tasks internal CameraCore (not served).
package app.tasks;

public class CameraCore {
    public Object lifecycle;
    public camerainternal.CameraRepository cameraRepository;
    public Object cameraExecutor;
}

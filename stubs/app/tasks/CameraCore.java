// Stand-in for the CameraX internal CameraX core (CameraCore) (not served).
package app.tasks;

public class CameraCore {
    public Lifecycle lifecycle;
    public camerainternal.CameraRepository cameraRepository;
    public java.util.concurrent.Executor cameraExecutor;

    public static class Lifecycle {
        public void shutdown() {
        }
    }
}

// Stand-in for the CameraX internal CameraRepository (not served).
package camerainternal;

public class CameraRepository {
    public Object lock;
    public Object cameras;
    public futures.CompleterFuture deinitFuture;
    public Object releasingCameras;
    public Object deinitCompleter;
}

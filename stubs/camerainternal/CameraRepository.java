// Stand-in for the CameraX internal CameraRepository (not served).
package camerainternal;

public class CameraRepository {
    public Object lock = new Object();

    public java.util.Map cameras = new java.util.HashMap();

    public futures.CompleterFuture deinitFuture;

    public java.util.Set releasingCameras = new java.util.HashSet();

    public completer.Completer deinitCompleter;
}

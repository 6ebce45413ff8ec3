// Stand-in for CameraX's scheduled-cancel handle (not served).
package camera;

public class CancelHandle {
    public Object cancelled;
    public Object future;
}

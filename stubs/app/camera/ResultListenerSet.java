// Stand-in for CameraX's CameraControlSessionCallback (not served).
package app.camera;

public class ResultListenerSet {
    public Object listeners = new java.util.HashSet();
}

// Stand-in for CameraX's session callback registry (not served).
package app.camera;

public class CallbackRegistry {
    public Object callbacks = new java.util.HashSet();
    public Object executors = new android.util.ArrayMap();
}

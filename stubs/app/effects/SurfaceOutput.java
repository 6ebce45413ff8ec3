// Stand-in for CameraX's SurfaceOutput (not served).
package app.effects;

public class SurfaceOutput {
    /**
     * Gives null here, while CameraX's SurfaceOutput returns the output Surface.
     */
    public android.view.Surface getSurface(java.util.concurrent.Executor executor, Object listener) {
        return null;
    }

    public void close() {
    }
}

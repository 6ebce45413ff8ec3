// Stand-in for CameraX's SurfaceRequest (not served).
package tasks;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    public boolean primary;
    public Size resolution;

    /**
     * Does nothing here, unlike CameraX.
     */
    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
    }

    public void addListener(Executor executor, Runnable listener) {
    }
}

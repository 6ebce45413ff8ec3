// Stand-in for CameraX's DualSurfaceProcessor (not served).
package app.dualsurface;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public DualRenderer renderer = new DualRenderer();
    public Executor executor;
    public Handler handler;
    public java.util.Map outputSurfaces = new java.util.LinkedHashMap();
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();

    public void post(Runnable task, Runnable onFailure) {
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}

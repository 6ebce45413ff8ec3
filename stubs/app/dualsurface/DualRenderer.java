// Stand-in for CameraX's DualOpenGlRenderer (not served).
package app.dualsurface;

import android.view.Surface;

public class DualRenderer {
    public Object initialized = new java.util.concurrent.atomic.AtomicBoolean(false);
    public Object glThread;
    public int primaryTextureId;
    public int secondaryTextureId;

    public void registerOutputSurface(Surface surface) {
    }
}

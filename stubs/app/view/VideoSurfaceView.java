// Stand-in for Media3's SphericalGLSurfaceView (not served).
package app.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class VideoSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList();
}

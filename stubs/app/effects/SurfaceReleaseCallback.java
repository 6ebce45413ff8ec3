// Stand-in for CameraX's DefaultSurfaceProcessor surface-release consumer (not served).
package app.effects;

public class SurfaceReleaseCallback {
    public SurfaceReleaseCallback(SurfaceProcessor processor, tasks.SurfaceRequest request, android.graphics.SurfaceTexture texture, android.view.Surface surface) {
    }
}

// Stand-in for CameraX's DualSurfaceProcessor surface-release consumer (not served).
package app.dualsurface;

public class TextureReleaseCallback {
    public TextureReleaseCallback(DualSurfaceProcessor processor, android.graphics.SurfaceTexture texture, android.view.Surface surface) {
    }
}

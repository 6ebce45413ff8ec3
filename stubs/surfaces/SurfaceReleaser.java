// Stand-in for CameraX's placeholder-surface release consumer (not served).
package surfaces;

public class SurfaceReleaser {
    public final int kind;
    public final android.view.Surface surface;
    public final android.graphics.SurfaceTexture surfaceTexture;

    public SurfaceReleaser(int kind, android.view.Surface surface, android.graphics.SurfaceTexture surfaceTexture) {
        this.kind = kind;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }
}

// Stand-in for a CameraX internal (SurfaceEdge.SettableSurface) (not served).
package processing;

public class SettableSurface {
    public Object getFuture() {
        return null;
    }
}

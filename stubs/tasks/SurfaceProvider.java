// Stand-in for CameraX's Preview.SurfaceProvider (not served).
package tasks;

public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}

// Stand-in for a CameraX internal (DeferredableSurface) (not served).
package camera;

public class DeferredSurface {
}

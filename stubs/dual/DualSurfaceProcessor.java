// Stand-in for a CameraX internal (SurfaceProcessorInternal) (not served).
package dual;

public class DualSurfaceProcessor {
}

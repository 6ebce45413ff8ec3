// Stand-in for a CameraX internal (CameraInternal) (not served).
package camera;

public class CameraInfo {
}

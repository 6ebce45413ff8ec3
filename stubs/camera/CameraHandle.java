// Stand-in for a CameraX Camera2 internal (not served).
package camera;

public class CameraHandle {
}

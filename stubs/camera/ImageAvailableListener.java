// Stand-in for the CameraX internal ImageAvailableListener (not served).
package camera;

public class ImageAvailableListener {
}

// Stand-in for the CameraX internal ImageReaderProxy (not served).
package camera;

public interface ImageReaderProxy {
}

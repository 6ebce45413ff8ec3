// Stand-in for CameraX's ImageProxy (not served).
package processing;

public interface ImageProxy {
    void close();
}

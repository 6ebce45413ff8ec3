// Stand-in for the CameraX internal ImageAvailableListener (not served).
package camerainternal;

public interface ImageAvailableListener {
    void onImageReleased(ImageReaderProxy reader);
}

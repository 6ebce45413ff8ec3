// Stand-in for the CameraX internal ImageReaderProxy (not served).
package camerainternal;

public class ImageReaderProxy {
    public AutoCloseable acquireLatestImage() {
        return null;
    }
}

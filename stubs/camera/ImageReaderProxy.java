// Stand-in for the CameraX internal ImageReaderProxy (not served).
package camera;

public interface ImageReaderProxy {
    void close();

    int getHeight();

    int getWidth();

    android.view.Surface getSurface();

    int getImageFormat();

    int getMaxImages();

    app.tasks.ImageProxy acquireLatestImage();

    app.tasks.ImageProxy acquireNextImage();

    void setOnImageAvailableListener(ImageAvailableListener listener, java.util.concurrent.Executor executor);

    void clearOnImageAvailableListener();
}

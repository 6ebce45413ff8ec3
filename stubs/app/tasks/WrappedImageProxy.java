// Stand-in for the CameraX internal SettableImageProxy (an ImageProxy wrapper with its own size and info; not served).
package app.tasks;

import android.media.Image;
import android.util.Size;

public class WrappedImageProxy implements ImageProxy {
    public final ImageProxy image;
    public final Size size;
    public final Object info;

    public WrappedImageProxy(ImageProxy image, Size size, Object info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public Image getImage() {
        return image.getImage();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    /**
     * Ignores info, which CameraX's SettableImageProxy returns instead.
     */
    @Override
    public ImageInfo getImageInfo() {
        return image.getImageInfo();
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public void close() throws Exception {
        image.close();
    }
}

/*
 * Closable image frame exposing its Image, width, height and ImageInfo.
 */
package app.tasks;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    int getHeight();

    ImageInfo getImageInfo();

    int getWidth();
}

// Stand-in for a CameraX reprocessing image holder (not served).
package app.tasks;

public class ImageProcessor {
    public void release() {
    }
}

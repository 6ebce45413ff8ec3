// Stand-in for CameraX's ImageInfo (not served).
package app.tasks;

public class ImageInfo {
    public long getTimestamp() {
        return 0L;
    }
}

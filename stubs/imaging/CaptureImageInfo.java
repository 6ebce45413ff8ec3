// Stand-in for the CameraX internal CaptureImageInfo (not served).
package imaging;

public class CaptureImageInfo {
    public CaptureImageInfo(Object a0) {
    }
}

// Stand-in for CameraX ImageCapture (R8-renamed internal).
package shared;

public class ImageCaptureCase extends CaptureCase {
}

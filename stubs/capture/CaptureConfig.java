// Stand-in for CameraX's CaptureConfig (not served).
package capture;

public class CaptureConfig {
}

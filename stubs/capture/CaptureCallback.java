// Stand-in for a CameraX capture callback (not served).
package capture;

public class CaptureCallback {
}

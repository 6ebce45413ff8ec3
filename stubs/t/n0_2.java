// Stand-in for CameraX camera2 CaptureSession (R8-renamed SDK internal).
package t;

public class n0_2 {
}

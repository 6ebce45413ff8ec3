// Stand-in for the CameraX internal CameraConfig (not served).
package camera;

public class CameraConfig {
    public CameraConfig(Object a0) {
    }
}

// Stand-in for the CameraX internal CameraConfigRegistry (not served).
package camera;

public class CameraConfigRegistry {
    public static void validate(Object a0) {
    }
}

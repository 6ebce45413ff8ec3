// Stand-in for CameraX/R8 outlined int and enum helpers (not served).
package camera;

public class CameraUtils {
    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static int ordinal(Object value) {
        return value instanceof Enum ? ((Enum) value).ordinal() : 0;
    }
}

// Stand-in for CameraX's Logger (CameraLog) (not served).
package app.tasks;

public class CameraLog {
    public static void warn(Object a0, Object a1) {
    }

    public static void debug(String tag, String message) {
    }
}

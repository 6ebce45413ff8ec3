// Stand-in for CameraX's Logger (not served).
package logging;

public class TaskLog {
    public static void debug(String tag, String message) {
    }

    public static void warn(String tag, String message, Throwable error) {
    }
}

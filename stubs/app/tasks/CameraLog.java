// Stand-in for the Google Play services base/tasks internal CameraLog (not served).
package app.tasks;

public class CameraLog {
    public static void warn(Object a0, Object a1) {
    }

    public static void debug(String tag, String message) {
    }
}

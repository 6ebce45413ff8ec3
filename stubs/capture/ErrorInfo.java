// Stand-in for a CameraX internal (Logger) (not served).
package capture;

public final class ErrorInfo {
    public static void warn(String tag, String message, Throwable error) {
    }
}

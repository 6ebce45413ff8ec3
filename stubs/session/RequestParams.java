// Stand-in for a CameraX internal (CaptureSession.State names) (not served).
package session;

public final class RequestParams {
    public static int ordinalOf(Object state) {
        return state instanceof Enum ? ((Enum) state).ordinal() : 0;
    }

    public static String nameOf(Object state) {
        return String.valueOf(state);
    }
}

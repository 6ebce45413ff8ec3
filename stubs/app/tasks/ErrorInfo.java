// Stand-in for an unidentified SDK's error record (id, code, cause) that also carries a static logger (R8-merged internal).
package app.tasks;

public class ErrorInfo {
    public final int id;
    public final int code;
    public final Throwable cause;

    public ErrorInfo(int id, int code, Throwable cause) {
        this.id = id;
        this.code = code;
        this.cause = cause;
    }

    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}

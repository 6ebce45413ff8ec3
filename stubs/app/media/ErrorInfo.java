// Stand-in for a Media3 strategy value with a DEFAULT instance (not served).
package app.media;

public final class ErrorInfo {
    public static final ErrorInfo DEFAULT = new ErrorInfo();
}

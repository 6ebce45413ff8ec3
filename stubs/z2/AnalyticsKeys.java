// Stand-in for an unidentified SDK helper that attaches a message to an exception (R8-renamed internal).
package z2;

public final class AnalyticsKeys {
    public static RuntimeException withMessage(Throwable error, String message) {
        return new IllegalStateException(message, error);
    }
}

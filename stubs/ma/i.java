// Stand-in for Crashlytics' StackTraceTrimmingStrategy interface (R8-renamed; Firebase not served).
package ma;

public interface i {
    StackTraceElement[] g(StackTraceElement[] elements);
}

// Stand-in for a library utility holding an info string (not served).
package app.common;

public final class Utils {
    public static String INFO = "";
}

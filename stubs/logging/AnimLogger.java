// Stand-in for Lottie Logger (served, but the app's debug() calls carry no message, which the real Logger.debug(String) needs).
package logging;

public final class AnimLogger {
    public static void debug() {
    }

    public static void warning(String message) {
    }
}

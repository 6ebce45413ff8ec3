// Stand-in for Lottie Logger (not served).
package logging;

public final class AnimLogger {
    public static void debug() {
    }

    public static void warning(String message) {
    }
}

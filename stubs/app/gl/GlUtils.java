// Stand-in for CameraX's GLUtils checks (not served).
package app.gl;

public final class GlUtils {
    /**
     * Both checks do nothing in this stub, unlike CameraX's GLUtils, whose checks throw
     * IllegalStateException on a mismatch.
     */
    public static void checkFlag(java.util.concurrent.atomic.AtomicBoolean flag, boolean expected) {
    }

    public static void checkThread(Thread thread) {
    }
}

// Stand-in for CameraX's video-capture check helper (R8-renamed; CameraX not served).
package k0;

public final class g_2 {
    public static boolean E(Object useCase) {
        return false;
    }
}

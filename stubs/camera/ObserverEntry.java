// Stand-in for the CameraX internal ObserverEntry (not served).
package camera;

public class ObserverEntry {
    public static Object getInfo() {
        return null;
    }
}

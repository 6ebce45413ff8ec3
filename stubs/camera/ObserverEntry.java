// Stand-in for the CameraX internal ObserverEntry (not served).
package camera;

public class ObserverEntry {
    public Info getInfo() {
        return null;
    }

    public static class Info {
        public androidx.lifecycle.z_2 getState() {
            return null;
        }
    }
}

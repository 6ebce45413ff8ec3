// Stand-in for the CameraX internal Key (not served).
package camera;

public class Key {

    public Key(String id) {
    }

    public void onValue(Object a0) {
    }
}

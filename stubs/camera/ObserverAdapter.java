// Stand-in for the CameraX internal ObserverAdapter (not served).
package camera;

public class ObserverAdapter {
    public ObserverAdapter(int a0, Object a1) {
    }
}

// Stand-in for the CameraX internal ResultCallback (not served).
package camera;

public class ResultCallback {
    public void accept(Object a0) {
    }
}

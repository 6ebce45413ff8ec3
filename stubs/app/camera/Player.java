// Stand-in for the CameraX internal Player (not served).
package app.camera;

public class Player {
    public int state;

    public void open() {
    }

    public void close(boolean a0) {
    }
}

// Stand-in for the CameraX internal Player (not served).
package app.camera;

public class Player {
    public static int state;
    public static void open() {
    }
}

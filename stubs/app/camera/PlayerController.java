// Stand-in for the CameraX internal PlayerController (not served).
package app.camera;

public class PlayerController {
    public Player player;
}

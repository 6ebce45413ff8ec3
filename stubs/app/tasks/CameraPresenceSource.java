// Stand-in for CameraX's Camera2PresenceSrc (not served).
package app.tasks;

public class CameraPresenceSource {
    public Object cameraManager;

    public void publish(java.util.List cameras, Exception error) {
    }
}

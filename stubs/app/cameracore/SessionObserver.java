// Stand-in for a CameraX state observer (not served).
package app.cameracore;

public interface SessionObserver {
    void update(SessionState state);
}

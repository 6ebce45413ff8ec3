// Stand-in for a CameraX session state (not served).
package app.cameracore;

public class SessionState {
}

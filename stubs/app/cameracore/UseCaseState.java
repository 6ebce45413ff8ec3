// Stand-in for CameraX's UseCaseAttachState info (not served).
package app.cameracore;

public class UseCaseState {
    public boolean active;
    public boolean attached;
}

// Stand-in for CameraX's CameraIdentifier (not served).
package app.tasks;

public class CameraIdentifier {
    public final java.util.List cameraIds;
    public final Object compatibilityId;

    public CameraIdentifier(java.util.List cameraIds, Object compatibilityId) {
        this.cameraIds = cameraIds;
        this.compatibilityId = compatibilityId;
    }
}

// Stand-in for CameraX's updateSessionConfigAsync resolver (not served).
package app.resolve;

public class FutureResolver {
    public final app.camera.CameraImpl camera;
    public final long sequenceNumber;

    public FutureResolver(app.camera.CameraImpl camera, long sequenceNumber) {
        this.camera = camera;
        this.sequenceNumber = sequenceNumber;
    }
}

// Stand-in for CameraX's Camera2CameraControlImpl (not served).
package app.camera;

public class CameraImpl {
    public CallbackRegistry callbackRegistry = new CallbackRegistry();
    public long sequenceNumber;

    public long nextSequenceNumber() {
        return ++sequenceNumber;
    }
}

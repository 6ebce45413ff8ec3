// Stand-in for CameraX's camera-list unavailable exception (not served).
package app.tasks;

public class CameraListException extends Exception {
    public CameraListException(Throwable cause) {
        super(cause);
    }
}

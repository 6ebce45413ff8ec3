// Stand-in for CameraX's CameraControl.OperationCanceledException (not served).
package tasks;

public class OperationException extends Exception {
    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for CameraX camera2 compat's CameraAccessExceptionCompat (not served).
package compat;

public class CameraException extends Exception {
    public CameraException() {
    }

    public CameraException(Throwable cause) {
        super(cause);
    }
}

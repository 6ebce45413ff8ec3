// Stand-in for CameraX's CameraAccessExceptionCompat (not served).
package app.camerahw;

public class CameraAccessExceptionCompat extends Exception {
}

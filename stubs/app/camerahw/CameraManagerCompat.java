// Stand-in for CameraX's CameraManagerCompat (not served).
package app.camerahw;

public class CameraManagerCompat {
    /**
     * Always empty here, while the real call lists the device's camera IDs.
     */
    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        return new String[0];
    }
}

// Stand-in for a CameraX internal (CameraCharacteristicsCompat) (not served).
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsCompat {
    /**
     * Always null here; the real class returns the camera's characteristic value.
     */
    public Object get(CameraCharacteristics.Key key) {
        return null;
    }
}

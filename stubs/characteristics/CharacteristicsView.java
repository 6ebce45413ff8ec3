// Stand-in for CameraX's CameraCharacteristicsCompat (not served).
package characteristics;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsView {
    /**
     * Always null here; the real class returns the camera's characteristic value.
     */
    public Object get(CameraCharacteristics.Key key) {
        return null;
    }
}

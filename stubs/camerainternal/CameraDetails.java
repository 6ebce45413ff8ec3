// Stand-in for CameraX CameraInfoInternal (R8-renamed internal).
package camerainternal;

import android.graphics.Rect;

public interface CameraDetails {
    String cameraId();

    Rect sensorRect();
}

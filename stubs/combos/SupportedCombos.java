// Stand-in for CameraX Camera2DeviceSurfaceManager's map of checkers by camera id (R8-renamed internal).
package combos;

import java.util.HashMap;
import java.util.Map;

public class SupportedCombos {
    public final Map<String, Object> byCameraId = new HashMap<>();
}

// Stand-in for CameraX AttachedSurfaceInfo / StreamSpec (R8-renamed internal).
package camerainternal;

import android.util.Size;

public class AttachedSpec {
    public static final Object FRAME_RATE_KEY = "camerax.core.useCase.targetFrameRate";

    public Size resolution;
    public Object dynamicRange;
    public Object implOptions;
}

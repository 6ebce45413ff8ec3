// Stand-in for CameraX SurfaceConfig.ConfigSize (R8-renamed internal).
package g0;

import android.util.Size;

public enum SizeTier {
    VGA, S720P_16_9, PREVIEW, S1440P_4_3, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT;

    public Size size;
}

// Stand-in for a CameraX internal (DualOutConfig) (not served).
package dual;

import android.graphics.Rect;

public class DualOutConfig {
    public OutConfig primaryConfig;
    public OutConfig secondaryConfig;

    public static class OutConfig {
        public Rect cropRect;
        public int rotationDegrees;
        public boolean mirroring;
        public int format;
    }
}

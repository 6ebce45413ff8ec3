// Stand-in for CameraX InputConfigurationCompat (R8-renamed SDK internal).
package v;

import android.hardware.camera2.params.InputConfiguration;

public class g_2 {
    public Impl a;

    public static class Impl {
        public InputConfiguration a;
    }
}

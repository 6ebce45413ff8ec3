// Stand-in for CameraX CameraDeviceCompat params holder (R8-renamed SDK internal).
package u;

import android.os.Handler;

public class n_2 {
    public Handler a;
}

// Stand-in for CameraX OutputConfigurationCompat (R8-renamed SDK internal).
package v;

import android.view.Surface;

public class h_2 {
    public Impl a;

    public interface Impl {
        String d();

        Surface e();
    }
}

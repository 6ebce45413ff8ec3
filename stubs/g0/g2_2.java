// Stand-in for CameraX SessionConfig (R8-renamed SDK internal).
package g0;

import java.util.ArrayList;
import java.util.List;

public class g2_2 {
    public e2_2 f;

    public List b() {
        return new ArrayList();
    }
}

// Stand-in for CameraX CameraStateRegistry (R8-renamed SDK internal).
package g0;

import java.util.HashMap;
import java.util.Map;

public class l0_2 {
    public final Object b = new Object();
    public final Map e = new HashMap();
}

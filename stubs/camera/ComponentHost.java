// Stand-in for a CameraX internal (MutableOptionsBundle) (not served).
package camera;

import java.util.HashMap;
import java.util.Map;

public class ComponentHost implements RetryOutcome {
    public final Map options = new HashMap();

    public static ComponentHost create() {
        return new ComponentHost();
    }

    public void insert(Key key, Object value) {
        options.put(key, value);
    }

    public Object retrieve(Key key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }
}

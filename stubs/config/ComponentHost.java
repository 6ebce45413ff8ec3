// Stand-in for CameraX's MutableOptionsBundle (not served).
package config;

import java.util.HashMap;

public class ComponentHost implements camera.RetryOutcome {
    public final HashMap<ConfigOption, Object> options = new HashMap<>();

    public static ComponentHost create() {
        return new ComponentHost();
    }

    /**
     * Ignores the priority and always overwrites, while CameraX settles clashing options by
     * priority.
     */
    public void insertOption(ConfigOption option, Priority priority, Object value) {
        options.put(option, value);
    }

    public void insert(camera.Key key, Object value) {
        ((java.util.Map) options).put(key, value);
    }

    public Object retrieve(camera.Key key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }
}

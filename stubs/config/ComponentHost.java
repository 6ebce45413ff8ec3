// Stand-in for CameraX's MutableOptionsBundle (not served).
package config;

import java.util.HashMap;

public class ComponentHost {
    public final HashMap<ConfigOption, Object> options = new HashMap<>();

    public static ComponentHost create() {
        return new ComponentHost();
    }

    public void insertOption(ConfigOption option, Priority priority, Object value) {
        options.put(option, value);
    }
}

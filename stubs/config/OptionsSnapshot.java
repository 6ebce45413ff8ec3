// Stand-in for CameraX's OptionsBundle (not served).
package config;

public class OptionsSnapshot implements DelayPolicy {
    public static final OptionsSnapshot EMPTY = new OptionsSnapshot();

    public Object getValueOr(ConfigOption option, Object fallback) {
        return fallback;
    }
}

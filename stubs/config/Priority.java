// Stand-in for CameraX's Config.OptionPriority (not served).
package config;

public enum Priority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}

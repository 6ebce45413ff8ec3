// Stand-in for CameraX's Config (not served).
package config;

public interface DelayPolicy {
}

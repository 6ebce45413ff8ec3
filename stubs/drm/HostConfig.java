// Stand-in for a Media3 DRM internal (not served).
package drm;

public class HostConfig {
}

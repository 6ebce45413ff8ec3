// Stand-in for CameraX ConfigPair (extended and base use-case config; R8-renamed internal).
package configuration;

public class ConfigPair {
    public Object extended;
    public Object base;
}

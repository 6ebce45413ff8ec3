// Stand-in for an R8 merged holder used as CameraX CameraConfig and as Firebase RTDB repo context (SDK internal).
package config;

public class SharedHolder {
    public Object payload;

    public Object configSource() {
        return new camerainternal.OptionStore();
    }
}

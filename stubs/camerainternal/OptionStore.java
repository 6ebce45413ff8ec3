// Stand-in for CameraX Config (option store; R8-renamed internal).
package camerainternal;

public class OptionStore {
    /**
     * Always the default here; CameraX's Config returns a stored value when set.
     */
    public Object retrieveOption(Object key, Object defaultValue) {
        return defaultValue;
    }
}

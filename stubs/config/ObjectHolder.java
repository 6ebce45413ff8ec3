// Stand-in for a CameraX internal value holder (not served).
package config;

public class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}

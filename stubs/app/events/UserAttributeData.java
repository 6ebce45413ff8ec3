// Stand-in for Play services measurement's stored user property row (not served).
package app.events;

public class UserAttributeData {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttributeData(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}

// Stand-in for Play services measurement's log-value wrapper (zzfw.zza; not served).
package app.events;

public class EventLogger {
    public final String value;

    public EventLogger(String value) {
        this.value = value;
    }

    public static Object wrap(String value) {
        return new EventLogger(value);
    }

    @Override
    public String toString() {
        return value;
    }
}

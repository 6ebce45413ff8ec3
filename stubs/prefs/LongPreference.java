// Stand-in for Play services measurement's long preference (zzhe; not served).
package prefs;

public class LongPreference {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}

// Stand-in for a UMP consent SDK internal provider (not served).
package common;

public class MultiSource {
    public Object filesDir;

    public MultiSource(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
    }

    public Object zzb() {
        return null;
    }
}

// Stand-in for a Google Play services client registry (not served).
package registry;

public class ClientRegistry {
    public final Object lock = new Object();
    public final java.util.Set listeners = new java.util.HashSet();
}

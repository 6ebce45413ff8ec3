// Stand-in for Firebase RTDB's PriorityIndex (not served).
package snapshot;

public class DefaultIndex extends Index {
    public static final DefaultIndex INSTANCE = new DefaultIndex();
}

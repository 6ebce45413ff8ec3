// Stand-in for Firebase RTDB's IndexedNode (not served).
package snapshot;

public class GraphNode {
    public static final Indexed EMPTY_INDEX = new Indexed();
    public NodeList node;
    public Index index;
    public Indexed indexed;

    /**
     * Builds no index, and predecessorKey always gives null.
     */
    public void ensureIndexed() {
    }

    public static class Indexed {
        public SortedMap map = new SortedMap();
    }

    public static class SortedMap {
        public Object predecessorKey(Object key) {
            return null;
        }
    }
}

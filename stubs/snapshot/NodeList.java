// Stand-in for Firebase RTDB's Node (not served).
package snapshot;

public class NodeList {
    /**
     * Always null; in Firebase a missing child is an empty node, never null.
     */
    public NodeList getChild(Path path) {
        return null;
    }
}

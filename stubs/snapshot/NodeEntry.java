// Stand-in for Firebase RTDB's NamedNode (not served).
package snapshot;

public class NodeEntry {
    public NodeEntry(Path path, NodeList node) {
    }
}

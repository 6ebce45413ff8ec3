// Stand-in for a Firebase Realtime Database internal (IndexedNode) (not served).
package database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nodes.Node;

public class NodeSet implements Iterable<NodeEntry> {
    public final Node node;
    public final List<NodeEntry> children = new ArrayList<>();

    public NodeSet(Node node) {
        this.node = node;
    }

    public static NodeSet from(Node node) {
        return new NodeSet(node);
    }

    @Override
    public Iterator<NodeEntry> iterator() {
        // Yields nothing; Firebase iterates the wrapped node's children.
        return children.iterator();
    }
}

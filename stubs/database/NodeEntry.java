// Stand-in for a Firebase Realtime Database internal (NamedNode) (not served).
package database;

import nodes.Node;

public class NodeEntry {
    public final Key key;
    public final Node node;

    public NodeEntry(String name, Node node) {
        this.key = new Key(name);
        this.node = node;
    }

    public static class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}

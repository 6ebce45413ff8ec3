// Stand-in for Firebase RTDB NamedNode (R8-renamed internal).
package rd;

public class NodeEntry {
    public final Key key;
    public final NodeList child;

    public NodeEntry(Key key, NodeList child) {
        this.key = key;
        this.child = child;
    }

    public static class Key {
        public final String label;

        public Key(String label) {
            this.label = label;
        }
    }
}

// Stand-in for a Firebase Realtime Database internal (NamedNode) (not served).
package nodes;

public class Entry {
    public Node node;
}

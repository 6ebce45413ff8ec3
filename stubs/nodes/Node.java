// Stand-in for a Firebase Realtime Database internal (Node) (not served).
package nodes;

public class Node {
    public Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

// Stand-in for Firebase RTDB NamedNode (R8-renamed internal).
package snapshot;

public class NamedEntry {
    public final ChildName key;
    public final TreeNode node;

    public NamedEntry(ChildName key, TreeNode node) {
        this.key = key;
        this.node = node;
    }
}

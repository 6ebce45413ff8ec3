// Stand-in for Firebase RTDB IndexedNode (R8-renamed internal).
package snapshot;

public class IndexedTree {
    public TreeNode node;
}

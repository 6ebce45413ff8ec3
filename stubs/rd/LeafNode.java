// Stand-in for Firebase RTDB DoubleNode (R8-renamed internal).
package rd;

public class LeafNode extends TreeNode {
    public LeafNode(NodeList label) {
        super(label);
    }
}

// Stand-in for Firebase RTDB LongNode (R8-renamed internal).
package rd;

public class ShortLeafNode extends TreeNode {
    public ShortLeafNode(NodeList label) {
        super(label);
    }
}

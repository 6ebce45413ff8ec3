// Stand-in for Firebase RTDB BooleanNode (R8-renamed internal).
package rd;

public class BranchNode extends TreeNode {
    public BranchNode(NodeList label) {
        super(label);
    }
}

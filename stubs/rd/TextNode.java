// Stand-in for Firebase RTDB StringNode (R8-renamed internal).
package rd;

public class TextNode extends TreeNode {
    public final String text;

    public TextNode(String text, NodeList label) {
        super(label);
        this.text = text;
    }
}

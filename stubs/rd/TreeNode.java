// Stand-in for Firebase RTDB LeafNode base (R8-renamed internal); label is its priority node.
package rd;

import java.util.Collections;
import java.util.Iterator;

public abstract class TreeNode implements NodeList {
    public NodeList label;

    public TreeNode(NodeList label) {
        this.label = label;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isSingleNode() {
        return true;
    }

    @Override
    public Iterator<?> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public NodeList getPriority() {
        return label;
    }
}

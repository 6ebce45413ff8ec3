// Stand-in for Firebase RTDB ChildrenNode (R8-renamed internal).
package rd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RootNode implements NodeList {
    public final List<NodeEntry> children = new ArrayList<>();
    /**
     * Stays null until set, whereas Firebase gives an empty priority node.
     */
    public NodeList priority;

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public boolean isSingleNode() {
        return false;
    }

    @Override
    public Iterator<?> iterator() {
        return children.iterator();
    }

    @Override
    public NodeList getPriority() {
        return priority;
    }
}

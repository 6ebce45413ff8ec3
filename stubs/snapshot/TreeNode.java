// Stand-in for Firebase RTDB snapshot Node (R8-renamed internal).
package snapshot;

import java.util.Collections;
import java.util.Iterator;

public class TreeNode implements Iterable<NamedEntry> {
    public boolean isLeaf() {
        return false;
    }

    /**
     * Returns this unchanged, while Firebase returns a new node holding the child.
     */
    public TreeNode withChild(ChildName key, TreeNode node) {
        return this;
    }

    public TreeNode immediateChild(ChildName key) {
        return EmptyNodes.EMPTY;
    }

    public TreeNode childAt(database.NodePath path) {
        return EmptyNodes.EMPTY;
    }

    public Object value(boolean exportFormat) {
        return null;
    }

    @Override
    public Iterator<NamedEntry> iterator() {
        return Collections.emptyIterator();
    }
}

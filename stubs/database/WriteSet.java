// Stand-in for Firebase RTDB CompoundWrite (R8-renamed internal).
package database;

import java.util.ArrayList;
import java.util.List;

public class WriteSet {
    public final Tree tree = new Tree();

    public snapshot.TreeNode completeNode(NodePath path) {
        return null;
    }

    public WriteSet childWrites(NodePath path) {
        // Ignores the path; Firebase returns the writes beneath it.
        return this;
    }

    public snapshot.TreeNode applyTo(snapshot.TreeNode node) {
        return node;
    }

    public static class Tree {
        public Object value;
        public final List<Child> children = new ArrayList<>();

        public boolean isEmpty() {
            return value == null && children.isEmpty();
        }
    }

    public static class Child {
        public Object key;
        public Object value;
    }
}

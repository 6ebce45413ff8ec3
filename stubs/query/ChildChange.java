// Stand-in for the Firebase Realtime Database's Change (not served).
package query;

import tree.Path;
import tree.TreeNode;

public class ChildChange {
    public final int eventType;
    public final TreeNode node;
    public final Path path;
    public final TreeNode oldNode;

    public ChildChange(int eventType, TreeNode node, Path path, TreeNode oldNode) {
        this.eventType = eventType;
        this.node = node;
        this.path = path;
        this.oldNode = oldNode;
    }
}

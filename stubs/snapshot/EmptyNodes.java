// Stand-in for Firebase RTDB EmptyNode (R8-renamed internal).
package snapshot;

public final class EmptyNodes {
    public static final TreeNode EMPTY = new TreeNode();
}

// Stand-in for the Firebase Realtime Database's Node (not served).
package tree;

public interface TreeNode {
}

// Stand-in for the Firebase Realtime Database internal TreeVisitor (not served).
package tree;

public interface TreeVisitor {
}

// Stand-in for the Firebase Realtime Database internal TreeVisitor (not served).
package tree;

public interface TreeVisitor {
    Object visitNode(realtime.Codec path, Object node, Object accumulator);
}

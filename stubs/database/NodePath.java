// Stand-in for Firebase RTDB core Path (R8-renamed internal).
package database;

public class NodePath {
    public NodePath() {
    }

    public NodePath(snapshot.ChildName key) {
    }

    public NodePath child(NodePath path) {
        return this;
    }

    public NodePath childNamed(snapshot.ChildName key) {
        return this;
    }
}

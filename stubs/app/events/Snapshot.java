// Stand-in for the Firebase Realtime Database DataSnapshot (not served).
package app.events;

public class Snapshot {
    // A database.NodeSet of database.NodeEntry children.
    public Object children;
    // A realtimedb.DbReference.
    public Object reference;

    public Snapshot(Object children, Object reference) {
        this.children = children;
        this.reference = reference;
    }
}

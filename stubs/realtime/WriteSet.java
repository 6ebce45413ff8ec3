// Stand-in for a Firebase Realtime Database internal (CompoundWrite) (not served).
package realtime;

import database.NodeList;

public class WriteSet {
    /**
     * Returns this unchanged; Firebase's CompoundWrite returns a new write set.
     */
    public WriteSet addWrite(DbPath path, NodeList node) {
        return this;
    }
}

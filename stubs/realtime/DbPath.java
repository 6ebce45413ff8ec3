// Stand-in for a Firebase Realtime Database internal (Path) (not served).
package realtime;

public class DbPath {
    /**
     * Returns this unchanged; Firebase's Path.child returns the joined path.
     */
    public DbPath child(DbPath path) {
        return this;
    }
}

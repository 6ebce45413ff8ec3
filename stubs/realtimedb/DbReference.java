// Stand-in for a Firebase Realtime Database internal DatabaseReference (not served).
package realtimedb;

public class DbReference {
    /**
     * Returns this; Firebase returns a reference to the child location.
     */
    public DbReference child(String path) {
        return this;
    }
}

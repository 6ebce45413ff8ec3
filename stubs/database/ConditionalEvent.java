// Stand-in for Firebase's FirebaseDatabase (not served).
package database;

public class ConditionalEvent {
    public DatabaseNode getReference() {
        return new DatabaseNode("");
    }
}

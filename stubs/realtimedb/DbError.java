// Stand-in for a Firebase Realtime Database internal DatabaseError (not served).
package realtimedb;

public class DbError {
}

// Stand-in for the Firebase Realtime Database internal ConnectionState (not served).
package app.connection;

public enum ConnectionState {
    Disconnected,
    GettingToken
}

// Stand-in for the Firebase Realtime Database internal ConnectionState (not served).
package app.connection;

public class ConnectionState {
    public static long Disconnected;
    public static ConnectionState GettingToken;
}

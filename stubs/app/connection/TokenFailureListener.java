// Stand-in for the Firebase Realtime Database internal TokenFailureListener (not served).
package app.connection;

public class TokenFailureListener {
    public TokenFailureListener(Object a0, long a1) {
    }
}

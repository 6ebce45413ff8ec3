// Stand-in for the Firebase Realtime Database internal TokenSuccessListener (not served).
package app.connection;

public class TokenSuccessListener {
    public TokenSuccessListener(Object a0, long a1, Object a2, Object a3) {
    }
}

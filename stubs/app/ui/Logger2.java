// Stand-in for the Firebase Realtime Database internal Logger2 (not served).
package app.ui;

public class Logger2 {
    public void debug(Object a0, Object a1) {
    }
}

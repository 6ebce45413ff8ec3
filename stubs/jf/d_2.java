// Stand-in for the Firebase Realtime Database internal d_2 (not served).
package jf;

public class d_2 {
    public boolean z() {
        return false;
    }

    public void g(Object a0, Object a1) {
    }
}

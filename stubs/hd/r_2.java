// Stand-in for the Firebase Realtime Database internal r_2 (not served).
package hd;

public class r_2 {
    public boolean c;

    public void e() {
    }

    public Object e;

    public void b(Object a0) {
    }

    public void d(int a0) {
    }
}

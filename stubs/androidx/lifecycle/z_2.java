// Stand-in for the androidx R8-renamed internal z_2 (not served).
package androidx.lifecycle;

public class z_2 {
    public void d(Object a0) {
    }

    public void removeObserver(Object a0) {
    }
}

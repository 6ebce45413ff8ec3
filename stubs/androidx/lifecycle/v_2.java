// Stand-in for the androidx R8-renamed internal v_2 (not served).
package androidx.lifecycle;

public class v_2 {
    public void e(Object a0) {
    }
}

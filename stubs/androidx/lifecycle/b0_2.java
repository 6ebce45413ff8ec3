// Stand-in for the androidx R8-renamed internal b0_2 (not served).
package androidx.lifecycle;

public class b0_2 {
    public Object c() {
        return null;
    }
}

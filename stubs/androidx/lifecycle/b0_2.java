// Stand-in for the androidx R8-renamed internal b0_2 (not served).
package androidx.lifecycle;

public class b0_2 {
    public static Object c() {
        return null;
    }
}

// Stand-in for the androidx R8-renamed internal g_2 (not served).
package androidx.core.view;

public class g_2 extends h_2 {
    public g_2(Object a0, int a1) {
    }
}

// Stand-in for the androidx R8-renamed internal g0_2 (not served).
package androidx.core.view;

public class g0_2 {
    public g0_2(int a0, Object a1) {
    }

    public Object Z;
    public Object t0;
}

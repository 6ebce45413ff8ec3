// Stand-in for androidx.core WindowInsetsControllerCompat impl (R8-renamed); the renamed internal is not in the served jar.
package androidx.core.view;

public class g0_2 {
    public g0_2(int a0, Object a1) {
    }

    public Object Z;
    public Object t0;
}

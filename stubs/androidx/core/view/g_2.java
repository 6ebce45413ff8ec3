// Stand-in for androidx.core ContentInfoCompat platform builder (R8-renamed); the renamed internal is not in the served jar.
package androidx.core.view;

public class g_2 extends h_2 {
    public g_2(Object a0, int a1) {
    }
}

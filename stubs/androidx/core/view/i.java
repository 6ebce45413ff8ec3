// Stand-in for androidx.core ContentInfoCompat compat builder (R8-renamed); the renamed internal is not in the served jar.
package androidx.core.view;

public class i extends h_2 {
    public Object b;
    public int c;
}

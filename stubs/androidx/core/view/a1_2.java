// Stand-in for androidx.core ViewCompat (performReceiveContent, R8-renamed); the renamed internal is not in the served jar.
package androidx.core.view;

public class a1_2 {
    public static Object j(Object a0, Object a1) {
        return null;
    }
}

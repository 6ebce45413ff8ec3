// Stand-in for the androidx R8-renamed internal a1_2 (not served).
package androidx.core.view;

public class a1_2 {
    public static Object j(Object a0, Object a1) {
        return null;
    }
}

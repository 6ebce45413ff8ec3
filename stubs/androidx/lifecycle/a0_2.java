// Stand-in for the androidx R8-renamed internal a0_2 (not served).
package androidx.lifecycle;

public class a0_2 {
    public a0_2(Object a0, Object a1) {
    }

    public Object b;
}

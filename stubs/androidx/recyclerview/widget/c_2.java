// Stand-in for the androidx R8-renamed internal c_2 (not served).
package androidx.recyclerview.widget;

public class c_2 {
    public c_2(Object a0, Object a1, Object a2) {
    }
}

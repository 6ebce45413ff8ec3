// Stand-in for androidx.core ContentInfoCompat builder interface (R8-renamed); the renamed internal is not in the served jar.
package androidx.core.view;

public class h_2 {
    public void setExtras(Object a0) {
    }

    public Object build() {
        return null;
    }

    public void b(Object a0) {
    }
}

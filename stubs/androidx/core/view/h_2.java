// Stand-in for the androidx R8-renamed internal h_2 (not served).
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

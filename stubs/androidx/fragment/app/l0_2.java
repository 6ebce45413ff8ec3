// Stand-in for androidx.fragment host callbacks (R8-renamed); the renamed internal is not in the served jar.
package androidx.fragment.app;

public class l0_2 {
    public void invalidateOptionsMenu() {
    }
}

// Stand-in for the androidx R8-renamed internal l0_2 (not served).
package androidx.fragment.app;

public class l0_2 {
    public void invalidateOptionsMenu() {
    }
}

// Stand-in for an androidx.fragment internal (R8-renamed; not served).
package androidx.fragment.app;

public class FragmentActivityHelper {
    public void perform() {
    }
}

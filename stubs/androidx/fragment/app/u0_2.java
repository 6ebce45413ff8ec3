// Stand-in for the androidx R8-renamed internal u0_2 (not served).
package androidx.fragment.app;

public class u0_2 {
    public Object e;
}

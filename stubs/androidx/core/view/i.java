// Stand-in for the androidx R8-renamed internal i (not served).
package androidx.core.view;

public class i extends h_2 {
    public Object b;
    public int c;
}

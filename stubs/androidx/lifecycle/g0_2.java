// Stand-in for the androidx R8-renamed internal g0_2 (not served).
package androidx.lifecycle;

public class g0_2 {
    public androidx.lifecycle.v_2 v0;
    public int Y;
    public boolean Z;
    public int X;
    public boolean t0;
}

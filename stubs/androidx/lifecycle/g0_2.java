// Stand-in for androidx.lifecycle ProcessLifecycleOwner internals (R8-renamed); the renamed internal is not in the served jar.
package androidx.lifecycle;

public class g0_2 {
    public androidx.lifecycle.LifecycleRegistry v0;
    public int Y;
    public boolean Z;
    public int X;
    public boolean t0;
}

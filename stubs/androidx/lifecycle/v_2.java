// Stand-in for androidx.lifecycle LifecycleRegistry (R8-renamed); the renamed internal is not in the served jar.
package androidx.lifecycle;

public class v_2 {
    public void e(Object a0) {
    }
}

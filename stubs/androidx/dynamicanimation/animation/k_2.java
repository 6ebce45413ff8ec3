// Stand-in for androidx.dynamicanimation SpringForce (R8-renamed); the renamed internal is not in the served jar.
package androidx.dynamicanimation.animation;

public class k_2 {
    public Object i;
    public long e;
    public long d;

    public androidx.dynamicanimation.animation.f_2 c(Object a0, Object a1, long a2) {
        return null;
    }
}

// Stand-in for androidx.dynamicanimation MassState (R8-renamed); the renamed internal is not in the served jar.
package androidx.dynamicanimation.animation;

public class f_2 {
    public float a;
    public float b;
}

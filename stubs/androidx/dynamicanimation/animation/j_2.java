// Stand-in for androidx.dynamicanimation DynamicAnimation (R8-renamed); the renamed internal is not in the served jar.
package androidx.dynamicanimation.animation;

public class j_2 {
    public long g;
    public float b;

    public static androidx.dynamicanimation.animation.d_2 b() {
        return null;
    }

    public androidx.dynamicanimation.animation.k_2 k;
    public boolean m;
    public float l;
    public float a;

    public void c(float a0) {
    }

    public java.util.ArrayList i;
    public boolean f;
    public boolean c;
}

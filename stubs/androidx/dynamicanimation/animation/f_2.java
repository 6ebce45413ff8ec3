// Stand-in for the androidx R8-renamed internal f_2 (not served).
package androidx.dynamicanimation.animation;

public class f_2 {
    public float a;
    public float b;
}

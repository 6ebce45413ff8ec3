// Stand-in for Lottie LottieFrameInfo (R8-renamed SDK internal).
package l7;

public class b_2 {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}

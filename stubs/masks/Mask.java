// Stand-in for Lottie's Mask (not served).
package masks;

public class Mask {
    public MaskPath maskPath = new MaskPath();
    public Opacity opacity = new Opacity();

    public static class MaskPath {
        public java.util.List keyframes = new java.util.ArrayList();
    }

    public static class Opacity {
        public Object createAnimation() {
            return null;
        }
    }
}

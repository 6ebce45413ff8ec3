// Stand-in for Lottie's ShapeKeyframeAnimation (not served).
package animation;

public class ShapeAnimation {
    public final java.util.List keyframes;

    public ShapeAnimation(java.util.List keyframes) {
        this.keyframes = keyframes;
    }
}

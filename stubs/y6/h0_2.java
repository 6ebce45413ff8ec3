// Stand-in for a Lottie keyframe value type (R8-renamed SDK internal).
package y6;

public class h0_2 {
}

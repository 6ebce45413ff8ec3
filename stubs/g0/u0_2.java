// Stand-in for CameraX DeferrableSurface (R8-renamed SDK internal).
package g0;

public class u0_2 {
}

// Stand-in for CameraX DeferrableSurface.SurfaceClosedException (R8-renamed SDK internal).
package g0;

public class t0_2 extends Exception {
    public u0_2 X;
}

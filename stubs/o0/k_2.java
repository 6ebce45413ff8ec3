// Stand-in for CameraX SurfaceOutput (R8-renamed SDK internal).
package o0;

public class k_2 {
    public void close() {
    }
}

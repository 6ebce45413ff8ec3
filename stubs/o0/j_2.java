// Stand-in for CameraX SurfaceProcessorNode.OutConfig (R8-renamed SDK internal).
package o0;

public class j_2 {
    public int f;
}

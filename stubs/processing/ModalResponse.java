// Stand-in for CameraX's DualSurfaceProcessorNode output config (not served).
package processing;

public class ModalResponse {
    public int targets;
}

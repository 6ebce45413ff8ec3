// Stand-in for a CameraX internal (SurfaceEdge) (not served).
package processing;

import android.util.Size;

public class SurfaceLink {
    public StreamSpec streamSpec = new StreamSpec();
    public boolean hasCameraTransform;
    public boolean linked;
    public SettableSurface settableSurface;

    /**
     * Never throws, unlike CameraX's closed check.
     */
    public void checkNotClosed() {
    }

    public static class StreamSpec {
        public Size resolution;
    }
}

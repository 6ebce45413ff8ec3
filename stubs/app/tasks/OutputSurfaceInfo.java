// Stand-in for a CameraX internal (SurfaceProcessorNode.OutConfig input info) (not served).
package app.tasks;

import android.graphics.Rect;
import android.util.Size;

import camera.CameraInfo;

public class OutputSurfaceInfo {
    public OutputSurfaceInfo(Size size, Rect cropRect, CameraInfo camera, int rotationDegrees, boolean mirroring) {
    }
}

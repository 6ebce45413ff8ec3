// Stand-in for a CameraX internal (output surface transform) (not served).
package processing;

import app.tasks.OutputSurfaceInfo;

public class OutputTransform {
    public OutputTransform(SurfaceLink output, SettableSurface surface, int format, OutputSurfaceInfo primary, OutputSurfaceInfo secondary) {
    }
}

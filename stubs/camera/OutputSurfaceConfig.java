// Stand-in for a CameraX internal (SessionConfig.OutputConfig) (not served).
package camera;

import java.util.List;

import app.tasks.ColorRange;

public class OutputSurfaceConfig {
    public OutputSurfaceConfig(DeferredSurface surface, List sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId, ColorRange dynamicRange) {
    }
}

// Stand-in for CameraX SupportedSurfaceCombination (R8-renamed internal).
package combos;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CombinationChecker {
    public g0.SurfaceSizeDefinition sizeFor(int imageFormat) {
        return new g0.SurfaceSizeDefinition();
    }

    /**
     * Ignores its arguments and returns empty maps, where CameraX works out stream specs.
     */
    public Result resolveSpecs(int cameraMode, List attached, Map requirements, boolean previewStrict, boolean hasDeferred, boolean strict) {
        return new Result();
    }

    public static class Result {
        public Map<Object, Object> newSpecs = new HashMap<>();
        public Map<Object, Object> attachedSpecs = new HashMap<>();
        public int limit = Integer.MAX_VALUE;
    }
}

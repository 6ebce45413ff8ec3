// Stand-in for CameraX use-case config resolution helpers (R8-renamed internal).
package configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigMerger {
    public static Map<Object, Object> resolveConfigs(List useCases, camerainternal.ConfigFactory factory, combos.CameraFeatures features, android.util.Range targetFrameRate) {
        return new HashMap<>();
    }

    public static boolean hasDeferred(shared.CaptureCase useCase) {
        return false;
    }
}

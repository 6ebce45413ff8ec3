// Stand-in for CameraX SupportedOutputSizesSorter (R8-renamed internal).
package sizing;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class SizeResolver {
    public SizeResolver(camerainternal.CameraDetails cameraInfo, Size activeArraySize) {
    }

    /**
     * Always empty, unlike CameraX's sorted supported sizes.
     */
    public List<Size> resolve(Object useCaseConfig) {
        return new ArrayList<>();
    }
}

// Stand-in for a CameraX internal (AsyncFunction) (not served).
package futures;

import concurrent.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object input);
}

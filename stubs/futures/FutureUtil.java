// Stand-in for a CameraX internal (Futures.immediateFuture) (not served).
package futures;

import concurrent.PendingResult;

public final class FutureUtil {
    public static PendingResult immediate(Object value) {
        return new PendingResult(value);
    }
}

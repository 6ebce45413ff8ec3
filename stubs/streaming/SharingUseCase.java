// Stand-in for CameraX StreamSharing (R8-renamed internal).
package streaming;

import java.util.ArrayList;
import java.util.List;

public class SharingUseCase extends shared.CaptureCase {
    public static List<Object> childTypes(shared.CaptureCase useCase) {
        return new ArrayList<>();
    }
}

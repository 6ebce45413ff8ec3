// Stand-in for CameraX SurfaceConfig (R8-renamed internal).
package g0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    public static final Map<Integer, SurfaceKind> kindsByFormat = new HashMap<>();
    public static final List<SizeTier> sizeTiers = new ArrayList<>();

    public final SurfaceKind kind;
    public final SizeTier tier;
    public final StreamUseCase useCase;

    public EventDispatcher(SurfaceKind kind, SizeTier tier, StreamUseCase useCase) {
        this.kind = kind;
        this.tier = tier;
        this.useCase = useCase;
    }
}

// Stand-in for a Media3 constant holder (C.UUID_NIL; not served).
package constants;

import java.util.UUID;

public final class Ids {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}

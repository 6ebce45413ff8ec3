// Stand-in for a Kotlin collections helper (R8 renamed).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    public static Map snapshot(Map map) {
        return new LinkedHashMap(map);
    }
}

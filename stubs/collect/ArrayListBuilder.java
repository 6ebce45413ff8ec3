// Stand-in for Guava ImmutableList.of (shaded in Media3; not served).
package collect;

import java.util.ArrayList;
import java.util.List;

public class ArrayListBuilder {
    /**
     * Mutable and accepts null here, unlike Guava's ImmutableList.of.
     */
    public static List of(Object item) {
        List list = new ArrayList();
        list.add(item);
        return list;
    }
}

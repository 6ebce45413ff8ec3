// Stand-in for a Kotlin stdlib listOf(x) helper R8 outlined (not served).
package lists;

import java.util.Collections;
import java.util.List;

public class ListHelper {
    public static List single(Object item) {
        return Collections.singletonList(item);
    }
}

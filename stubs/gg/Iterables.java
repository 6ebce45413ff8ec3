// Stand-in for kotlin-stdlib's last() on a list (R8-renamed CollectionsKt helper).
package gg;

import java.util.List;
import java.util.NoSuchElementException;

public final class Iterables {
    public static Object lastOf(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}

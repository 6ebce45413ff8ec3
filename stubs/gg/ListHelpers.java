// Stand-in for kotlin-stdlib's collectionSizeOrDefault (R8-renamed CollectionsKt helper).
package gg;

import java.util.Collection;

public final class ListHelpers {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

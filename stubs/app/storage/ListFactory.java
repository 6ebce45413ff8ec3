// Stand-in for kotlin-stdlib list builders (listOf / mutableListOf / toList) as R8 renamed them.
package app.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static <T> List<T> singletonList(T value) {
        return Collections.singletonList(value);
    }

    public static List<Object> newPointList() {
        return new ArrayList<>();
    }

    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}

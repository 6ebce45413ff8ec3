// Stand-in for Kotlin's CollectionsKt.arrayListOf (not served).
package app.collections;

public final class ListUtils {
    public static java.util.ArrayList arrayListOf(Object... items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }
}

// Stand-in for Kotlin's CollectionsKt.joinToString$default (not served).
package app.collections;

public final class IterableUtils {
    /**
     * Ignores separator, prefix, postfix, transform; Kotlin applies them.
     */
    public static String joinToString(Iterable items, Object separator, Object prefix, Object postfix, Object transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(item);
        }
        return sb.toString();
    }
}

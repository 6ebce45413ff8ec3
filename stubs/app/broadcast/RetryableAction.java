// Stand-in for Media3 Util.binarySearchCeil (not served).
package app.broadcast;

public final class RetryableAction {
    /**
     * Lacks Media3's stayInBounds clamp, so may return array.length.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (index + 1 < array.length && array[index + 1] == value) {
            index++;
        }
        return inclusive ? index : index + 1;
    }

    public static final String LABEL = "";
}

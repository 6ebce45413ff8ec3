// Stand-in for Media3's Util (not served).
package mediautil;

public final class Util {
    public static final String DEVICE_INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL;

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        // Past any run of equal values when the match itself is excluded.
        while (!inclusive && index < array.length && array[index] == value) {
            index++;
        }
        return index;
    }
}

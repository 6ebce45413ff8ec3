// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal CollectionSizes (not served).
package collections;

public class CollectionSizes {
    /**
     * Always 0 here; Kotlin's mapCapacity returns a capacity sized for the count.
     */
    public static int mapCapacity(int a0) {
        return 0;
    }
}

// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal LinkedMap (not served).
package collections;

public class LinkedMap {
    public MapEntry getEntry(Object a0) {
        return null;
    }

    public int size;
    public MapEntry tail;
    public Object head;
}

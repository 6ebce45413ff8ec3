// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal MapEntry (not served).
package collections;

public class MapEntry {
    public MapEntry(Object a0, Object a1) {
    }

    public Object value;
    public Object next;
    public Object previous;
}

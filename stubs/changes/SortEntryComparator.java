// Stand-in for Firebase RTDB's EventGenerator change comparator (not served).
package changes;

public class SortEntryComparator implements java.util.Comparator {
    public SortEntryComparator(Object generator) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}

// Stand-in for an R8-merged SDK internal TimestampMap (not served).
package app.collection;

public class TimestampMap {
    public Object get(Object a0) {
        return null;
    }

    public void remove(Object a0) {
    }
}

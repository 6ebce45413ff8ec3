// Stand-in for androidx.collection SimpleArrayMap as dynamicanimation's AnimationHandler uses it (R8-renamed) (not served).
package app.collection;

public class TimestampMap {
    public Object get(Object a0) {
        return null;
    }

    public void remove(Object a0) {
    }
}

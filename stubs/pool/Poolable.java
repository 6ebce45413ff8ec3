// Stand-in for Glide's internal bitmap_recycle.Poolable (library internal, not public API).
package pool;

public interface Poolable {
    void recycle();
}

// Stand-in for Glide's internal AttributeStrategy.Key (library internal, not public API).
package pool;

public class ArrayKey implements Poolable {
    public final KeyPool pool;

    public ArrayKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void recycle() {
        pool.offer(this);
    }
}

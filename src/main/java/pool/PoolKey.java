/*
 * Identifies pooled arrays by size and array class, which equals and hashCode both use; size 4
 * hashes to 124 plus the class hash, or 124 for a null class. The fields are mutable, so a key
 * must not change while stored in a hash map.
 */
package pool;

public final class PoolKey implements Poolable {

    public final KeyPool pool;

    public int size;
    public Class arrayClass;

    public PoolKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void recycle() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PoolKey) {
            PoolKey key = (PoolKey) obj;
            if (size == key.size && arrayClass == key.arrayClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = size * 31;
        Class<?> cls = arrayClass;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + size + "array=" + arrayClass + "}";
    }
}

// Stand-in for Glide's internal bitmap_recycle.BaseKeyPool (library internal, not public API).
package keys;

import java.util.ArrayDeque;
import java.util.Queue;

import pool.Poolable;

public abstract class KeyRecycler {
    private final int maxSize;
    private final Queue<Poolable> keyPool = new ArrayDeque<>();

    public KeyRecycler(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract Poolable createKey();

    public Poolable get() {
        Poolable result = keyPool.poll();
        return result != null ? result : createKey();
    }

    public void offer(Poolable key) {
        if (keyPool.size() < maxSize) {
            keyPool.offer(key);
        }
    }
}

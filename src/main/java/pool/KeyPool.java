/*
 * Supplies pool keys, PoolKey for variant 0 and ArrayKey otherwise, over a KeyRecycler constructed
 * with 5.
 */
package pool;

import keys.KeyRecycler;

public final class KeyPool extends KeyRecycler {

    public final int variant;
    public KeyPool(int variant) {
        super(5);
        this.variant = variant;
    }

    public final Poolable createKey() {
        switch (variant) {
            case 0:
                return new PoolKey(this);
            default:
                return new ArrayKey(this);
        }
    }

}

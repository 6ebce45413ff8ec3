// Stand-in for Glide's FactoryPools.threadSafe (not served).
package pools;

public class FixedPool {
    public static Object create(int size, Object factory) {
        return new ui.ObjectPool();
    }
}

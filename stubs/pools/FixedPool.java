// Stand-in for Glide's FactoryPools.threadSafe (served, but its result is cast to ui.ObjectPool, merged with the Crashlytics sink, and DigestHolder is package-private in the served jar).
package pools;

public class FixedPool {
    public static Object create(int size, Object factory) {
        return new ui.ObjectPool();
    }
}

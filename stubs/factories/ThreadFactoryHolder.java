// Stand-in for Glide's SafeKeyGenerator digest factory (not served).
package factories;

public class ThreadFactoryHolder {
    public ThreadFactoryHolder(int kind) {
    }
}

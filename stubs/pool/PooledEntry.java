// Stand-in for a Glide internal (pooled key/value entry) (not served).
package pool;

public class PooledEntry {
    public Object key;
    public Object value;
}

// Stand-in for an unidentified R8-merged pooled buffer (PooledBuffer) (not served).
package pool;

public class PooledBuffer {
}

// Stand-in for an R8-merged SDK internal PooledBuffer (not served).
package pool;

public class PooledBuffer {
}

// Stand-in for an R8-merged SDK internal Lock (not served).
package locks;

public class Lock {
    public void release() {
    }
}

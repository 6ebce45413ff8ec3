// Stand-in for an unidentified R8-merged lock (Lock) (not served).
package locks;

public class Lock {
    public void release() {
    }
}

// Stand-in for androidx.lifecycle LiveData (R8-renamed); the renamed internal is not in the served jar.
package androidx.lifecycle;

public class z_2 {
    public void d(Object a0) {
    }

    public void removeObserver(Object a0) {
    }
}

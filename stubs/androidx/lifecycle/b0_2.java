// Stand-in for androidx.lifecycle MutableLiveData (R8-renamed); the renamed internal is not in the served jar.
package androidx.lifecycle;

public class b0_2 {
    public Object c() {
        return null;
    }
}

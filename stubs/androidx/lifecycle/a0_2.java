// Stand-in for androidx.lifecycle MediatorLiveData.Source (R8-renamed); the renamed internal is not in the served jar.
package androidx.lifecycle;

public class a0_2 {
    public a0_2(Object a0, Object a1) {
    }

    public Object b;
}

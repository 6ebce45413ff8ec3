// Stand-in for androidx.recyclerview DefaultItemAnimator ChangeInfo (R8-renamed); the renamed internal is not in the served jar.
package androidx.recyclerview.widget;

public class i {
    public n1_2 a;
    public n1_2 b;
    public long e;
    public long c;
    public long f;
    public long d;

    public void a(Object a0) {
    }
}

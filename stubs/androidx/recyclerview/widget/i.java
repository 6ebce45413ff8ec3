// Stand-in for androidx.recyclerview DefaultItemAnimator ChangeInfo (R8-renamed); the renamed internal is not in the served jar.
package androidx.recyclerview.widget;

public class i {
    public RecyclerView.ViewHolder a;
    public RecyclerView.ViewHolder b;
    public long e;
    public long c;
    public long f;
    public long d;

    public void a(Object a0) {
    }
}

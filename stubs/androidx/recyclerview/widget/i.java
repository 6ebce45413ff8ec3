// Stand-in for the androidx R8-renamed internal i (not served).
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

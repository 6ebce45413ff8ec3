// Stand-in for androidx.recyclerview DefaultItemAnimator (R8-renamed); the renamed internal is not in the served jar.
package androidx.recyclerview.widget;

public class k_2 {
    public long f;
    public java.util.ArrayList r;

    public java.util.ArrayList n = new java.util.ArrayList();
}

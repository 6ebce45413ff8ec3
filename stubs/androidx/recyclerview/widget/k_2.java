// Stand-in for the androidx R8-renamed internal k_2 (not served).
package androidx.recyclerview.widget;

public class k_2 {
    public long f;
    public java.util.ArrayList r;

    public java.util.ArrayList n = new java.util.ArrayList();
}

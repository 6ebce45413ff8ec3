// Stand-in for Firebase RTDB CompoundHash.CompoundHashBuilder (R8-renamed SDK internal).
package rd;

public class h_2 {
    public StringBuilder a = new StringBuilder();
    public int c;
    public int d;
    public boolean e;
    public com.google.android.gms.internal.ads.e1_2 h;

    public c_2 a(int depth) {
        return new c_2();
    }

    public void b() {
    }

    public void c() {
    }
}

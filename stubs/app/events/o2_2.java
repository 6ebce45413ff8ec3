// Stand-in for the Google Analytics for Firebase (measurement) internal o2_2 (not served).
package app.events;

public class o2_2 {
    public void E() {
    }

    public boolean z0;
    public int A0;
    public Object Y;

    public void d0() {
    }

    public void V(Object a0, boolean a1) {
    }

    public void F() {
    }

    public kf.c_2 u0;
}

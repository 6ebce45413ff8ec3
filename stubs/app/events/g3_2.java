// Stand-in for the Google Analytics for Firebase (measurement) internal g3_2 (not served).
package app.events;

public class g3_2 {
    public void E() {
    }

    public void F() {
    }

    public l4_2 U(boolean a0) {
        return null;
    }

    public h0_2 u0;
    public Object Y;

    public void R() {
    }

    public boolean V() {
        return false;
    }

    public void T() {
    }

    public java.util.concurrent.ExecutorService x0;

    public void P(Object a0) {
    }

    public void S(Object a0) {
    }
}

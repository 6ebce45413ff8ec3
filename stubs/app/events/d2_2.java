// Stand-in for the Google Analytics for Firebase (measurement) internal d2_2 (not served).
package app.events;

public class d2_2 {
    public void B(Object a0) {
    }

    public Object Z;

    public void F() {
    }

    public Object Y;
}

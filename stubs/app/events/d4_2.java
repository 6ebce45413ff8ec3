// Stand-in for the Google Analytics for Firebase (measurement) internal d4_2 (not served).
package app.events;

public class d4_2 {
    public void B() {
    }

    public l4_2 Q(Object a0) {
        return null;
    }

    public void a0(Object a0, Object a1) {
    }

    public void Z(Object a0, Object a1) {
    }

    public Logger b() {
        return null;
    }

    public java.util.ArrayList F0;

    public void q() {
    }

    public static class Logger {
        public void E() {
        }
    }
}

// Stand-in for CameraX Camera2CameraImpl (R8-renamed SDK internal).
package t;

import java.util.ArrayList;
import java.util.Collection;

public class w_2 {
    public Attachments X = new Attachments();
    public Session I0 = new Session();
    public int b1;
    public n0_2 B0;

    public static class Attachments {
        public Collection B() {
            return new ArrayList();
        }
    }

    public static class Session {
        public int b() {
            return 0;
        }
    }

    public void v(String message, Throwable t) {
    }

    public void G(int state, a0.f_2 error, boolean notify) {
    }

    public void F(int state) {
    }

    public void E() {
    }
}

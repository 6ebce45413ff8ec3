// Stand-in for play-services-tasks Task (R8-renamed SDK internal).
package pb;

public class o_2 {
    public void l(Object a0, Object a1) {
    }
    public boolean d;
    public Object i() {
        return null;
    }

    public void k() {
    }
}

// Stand-in for play-services-tasks Task (R8-renamed SDK internal).
package pb;

public class o_2 {
    public void l(Object a0, Object a1) {
    }
    public static boolean d;
    public static Object i() {
        return null;
    }

    public void k() {
    }
}

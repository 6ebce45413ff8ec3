// Stand-in for play-services-basement Preconditions (R8-renamed SDK internal).
package na;

public class y_2 {
    public static Object h(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
    public static void j(Object a0, boolean a1) {
    }
    public static ka.b_2 b;
    public static int a;

    public static void i(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}

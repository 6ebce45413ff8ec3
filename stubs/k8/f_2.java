// Stand-in for Glide Preconditions (R8-renamed SDK internal).
package k8;

public class f_2 {
    public static Object c(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}

// Stand-in for a CameraX target-name helper (R8-renamed SDK internal).
package hb;

public class c_2 {
    public static String g(int target) {
        return String.valueOf(target);
    }
    public static Object d(java.util.concurrent.Future a0) throws java.util.concurrent.ExecutionException {
        return null;
    }
}

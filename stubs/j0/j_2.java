// Stand-in for the CameraX internal j_2 (not served).
package j0;

public class j_2 {
    public static Object b(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        return null;
    }
}

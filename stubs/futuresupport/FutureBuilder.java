// Stand-in for the CameraX internal FutureBuilder (not served).
package futuresupport;

public class FutureBuilder {
    public static futures.CompleterFuture getFuture(Object a0) {
        return null;
    }
}

// Stand-in for the CameraX internal FutureBuilder (not served).
package futuresupport;

public class FutureBuilder {
    public static Object getFuture(Object a0) {
        return null;
    }
}

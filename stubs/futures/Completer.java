// Stand-in for the CameraX internal Completer (not served).
package futures;

public class Completer {
    public void set(Object a0) {
    }

    public void complete(Object a0) {
    }
}

// Stand-in for the CameraX internal ValueForwarder (not served).
package forwarding;

public class ValueForwarder {
    public ValueForwarder(int a0, Object a1) {
    }
}

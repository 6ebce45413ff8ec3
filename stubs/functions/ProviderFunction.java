// Stand-in for a CameraX internal CameraX init function (not served).
package functions;

public class ProviderFunction {
    public ProviderFunction(int kind, Object source) {
    }
}

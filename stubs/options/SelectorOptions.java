// Stand-in for a CameraX internal CameraSelector.Builder (not served).
package options;

public class SelectorOptions {
    public SelectorOptions(int kind) {
    }
}

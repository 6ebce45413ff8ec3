// Stand-in for a CameraX internal AsyncFunction adapter (not served).
package adapters;

public class AsyncAdapter {
    public AsyncAdapter(int kind, Object function) {
    }
}

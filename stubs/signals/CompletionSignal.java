// Stand-in for a CameraX internal (Completer) (not served).
package signals;

public class CompletionSignal {
    /**
     * Always false, even the first time; the real Completer returns true when it completes the
     * future.
     */
    public boolean complete(Object value) {
        return false;
    }
}

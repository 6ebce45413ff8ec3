// Stand-in for a Media3 internal (wakeup listener) (not served).
package playback;

public class Completion {
    public void signal() {
    }
}

// Stand-in for the CameraX internal CompletionRunnable (not served).
package work;

public class CompletionRunnable {
    public void run() {
    }
}

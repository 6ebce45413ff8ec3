// Stand-in for a CameraX internal (Futures callback runnable) (not served).
package app.tasks3;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, Object future, Object callback) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for a CameraX internal Futures.CallbackListener (not served).
package chain;

public class ResultListener implements Runnable {
    public ResultListener(int kind, Object future, Object callback) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for appcompat's CascadingMenuPopup submenu runnable (R8 merged; not served).
package work;

public class ResultCallbackTask implements Runnable {
    public ResultCallbackTask(Object first, Object second, Object third, Object fourth, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for CameraX CameraXExecutors (R8-renamed SDK internal); p() = mainThreadExecutor.
package i0;

public class e_2 {
    /**
     * Runs tasks on the calling thread; CameraX's mainThreadExecutor posts them to the main
     * thread.
     */
    public static c_2 p() {
        return Runnable::run;
    }
}

// Stand-in for an R8 merged CameraX Runnable lambda class (SDK internal).
package j0;

public class g_2 implements Runnable {
    public g_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for an R8 merged CameraX Runnable lambda class (SDK internal).
package i3;

public class p_2 implements Runnable {
    public p_2(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}

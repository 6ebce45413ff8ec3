// Stand-in for a Media3 (ExoPlayer 1.8.0) internal release lambda (not served).
package a0;

public class o_2 implements Runnable {
    public o_2(int kind, Object value) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for a Media3 (ExoPlayer 1.8.0) internal listener-event lambda (not served).
package a0;

public class z_2 {
    public z_2(int kind, Object value) {
    }
}

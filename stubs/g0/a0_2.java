// Stand-in for an R8-renamed CameraX callback interface (not served).
package g0;

public interface a0_2 {
    void e(r0_2 surfaceRequest);

    boolean l(g2_2 sessionConfig);

    r0_2 m();
}

// Stand-in for an R8-renamed CameraX callback interface (not served).
package c0;

public interface c_2 {
    void k(androidx.fragment.app.l0_2 preview);

    void q(g0.c2_2 viewPort);
}

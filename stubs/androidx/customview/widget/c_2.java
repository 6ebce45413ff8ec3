// Stand-in for an R8-renamed CameraX callback interface (not served).
package androidx.customview.widget;

public interface c_2 {
    void d(int cameraCharacteristicsKeyId);

    void o(a0.l0_2 callback);
}

// Stand-in for a CameraX internal (ZoomControl.ZoomImpl) (not served).
package camera;

import android.hardware.camera2.TotalCaptureResult;

import app.santa.wrapper.DispatchWrapper;

public interface ZoomHandler {
    void applyOptions(DispatchWrapper options);

    void onCaptureResult(TotalCaptureResult result);

    void resetZoom();

    float getMaxZoom();

    float getMinZoom();
}

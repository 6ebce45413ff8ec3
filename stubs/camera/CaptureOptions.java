// Stand-in for CameraX Camera2 capture-request options (not served).
package camera;

import android.hardware.camera2.CaptureRequest;

import config.ConfigOption;

public final class CaptureOptions {
    public static ConfigOption optionFor(CaptureRequest.Key key) {
        return new ConfigOption(key.getName());
    }
}

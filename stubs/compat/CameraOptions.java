// Stand-in for CameraX camera2 compat's capture-session parameters (not served).
package compat;

public class CameraOptions {
    public android.os.Handler handler;
}

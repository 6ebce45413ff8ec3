// Stand-in for CameraX camera2 compat's CameraManager parameters (not served).
package compat;

public class RequestParams {
    public final java.util.Map callbackMap = new java.util.HashMap();
    public android.os.Handler handler;
}

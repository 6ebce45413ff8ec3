// Stand-in for CameraX's DefaultSurfaceProcessor (not served).
package app.effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import app.executors.SerialExecutor;
import com.google.android.gms.internal.ads.m70;

public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public m70 renderer = new m70();
    public SerialExecutor executor;
    public Handler handler;
    public java.util.Map outputSurfaces = new java.util.LinkedHashMap();

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}

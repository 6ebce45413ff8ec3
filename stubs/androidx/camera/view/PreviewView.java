// Stand-in for CameraX's PreviewView (not served): a plain view, no camera picture.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import tasks.SurfaceProvider;

public class PreviewView extends FrameLayout {
    public ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImplementationMode(ImplementationMode mode) {
        this.implementationMode = mode;
    }

    public SurfaceProvider getSurfaceProvider() {
        // The returned provider ignores every request, unlike CameraX, whose provider supplies a
        // preview surface.
        return request -> {
        };
    }

    public enum ImplementationMode {
        PERFORMANCE, COMPATIBLE
    }
}

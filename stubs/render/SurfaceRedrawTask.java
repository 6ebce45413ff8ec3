// Stand-in for a Media3 internal (rendered-first-frame runnable) (not served).
package render;

import android.view.Surface;

import media.MediaRenderer;

public class SurfaceRedrawTask implements Runnable {
    public SurfaceRedrawTask(MediaRenderer renderer, Surface surface, long time) {
    }

    @Override
    public void run() {
    }
}

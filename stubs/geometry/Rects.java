// Stand-in for CameraX rect-to-size helper (R8-renamed internal).
package geometry;

import android.graphics.Rect;
import android.util.Size;

public final class Rects {
    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}

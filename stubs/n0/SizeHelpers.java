// Stand-in for CameraX SizeUtil (R8-renamed internal).
package n0;

import android.util.Size;

public final class SizeHelpers {
    public static final Size EMPTY = new Size(0, 0);

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}

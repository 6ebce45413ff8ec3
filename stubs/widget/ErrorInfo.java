// Stand-in for an unidentified SDK view with an animated progress and dirty bounds (R8-merged internal).
package widget;

import android.graphics.Rect;

public class ErrorInfo {
    public Float progress;
    public Rect bounds = new Rect();

    public void invalidate(Rect dirty) {
    }
}

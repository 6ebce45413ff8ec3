package app.sticker;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One control icon of a StickerView (delete, flip or rotate): its drawable, where it is drawn and
 * its touch radius.
 */
public class HandleSprite {
    public final Drawable drawable;
    public final Matrix matrix = new Matrix();
    public final Rect bounds;
    public float centerX;
    public float centerY;
    /**
     * Default touch radius around the centre point is 30 unless changed.
     */
    public float radius = 30.0f;

    public HandleSprite(Drawable drawable) {
        this.drawable = drawable;
        // Bounds use the drawable's intrinsic size, which is -1 when it has none.
        this.bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
